/*
 * Asks whether to close background apps, using the disable_location layout with its own icon and
 * message. Both answers go on to a new MinimizeBrightnessFragment titled "Minimize Brightness",
 * and "yes" calls killBackgroundApps before that. Both paths cast the object from k() to
 * ProcessActivity, so any other host throws ClassCastException.
 */
package com.velrerio.fastcharger.settings;

import android.os.Bundle;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrerio.fastcharger.R;
import com.velrerio.fastcharger.main.ProcessActivity;

/**
 * A simple {@link k} subclass.
 */
public class CloseAppsPromptFragment extends k implements View.OnClickListener {

    ImageView iconView;
    TextView contentText;
    Button noButton, yesButton;
    private final String tag = "devuser";

    public CloseAppsPromptFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.disable_location, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        yesButton = view.findViewById(R.id.yes);
        noButton = view.findViewById(R.id.no);
        contentText = view.findViewById(R.id.content_message);
        iconView = view.findViewById(R.id.icon);

        // The icon and message are set in code rather than taken from the layout, so this screen
        // can replace them in the shared layout.
        iconView.setImageResource(R.drawable.close_apps_40px);

        // One listener handles both buttons, and onClick tells them apart by view id.
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        contentText.setText("Want to close apps running in the background?");
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        // Ids other than yes and no do nothing.
        switch (v.getId()) {
            case R.id.yes:
                ((ProcessActivity) k()).killBackgroundApps();
                ((ProcessActivity) k()).showFragment(new MinimizeBrightnessFragment(), "Minimize Brightness");
                break;

            case R.id.no:
                ((ProcessActivity) k()).showFragment(new MinimizeBrightnessFragment(), "Minimize Brightness");
                break;
        }
    }
}
