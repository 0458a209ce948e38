/*
 * Shows a rotating image under a CHARGING toolbar for five seconds. A Handler then runs
 * FastChargerLauncher, which records the launch flag and moves on to MainActivity.
 */
package com.velrerio.fastcharger.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.o;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrerio.fastcharger.R;

public class FastChargerActivity extends o {

    public Toolbar toolbar;
    public TextView toolbarTitle;

    /**
     * Writes to the same lunch_id file and key that MainActivity.isLunchSet reads and
     * SplashActivity also writes; apply() saves in the background.
     */
    public void saveLunchFlag(boolean launched) {
        SharedPreferences sharedPreferences = getSharedPreferences("lunch_id", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("lunch_id", launched);
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_charging);

        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        j().f(false);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("CHARGING");
        LinearLayout layout = findViewById(R.id.background);

        j().d(true);


        ImageView rotate = findViewById(R.id.iv_rotate_image);

        // Turns from 360 down to 0 degrees about the view's centre, 0.5 and 0.5 relative to
        // itself.
        RotateAnimation rotateAnim = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Five repeats after the first 5000 ms turn would run 30 seconds in all, but the activity
        // is finished after the first turn.
        rotateAnim.setRepeatCount(5);
        rotateAnim.setDuration(5 * 1000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotate.startAnimation(rotateAnim);

        // Uses the same 5000 ms as one turn, so the handoff happens as the first rotation ends;
        // Handler() posts to this thread's looper.
        new Handler().postDelayed(new FastChargerLauncher(this), 5 * 1000);

    }

}
