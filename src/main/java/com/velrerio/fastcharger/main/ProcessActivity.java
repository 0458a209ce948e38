/*
 * Screen that opens with a DisableLocationFragment in its content area and starts loading an
 * interstitial ad, which ProcessAdListener shows once it has loaded. showFragment swaps the
 * content and the title. killBackgroundApps asks the system to stop the background processes of
 * non-system apps other than this one, and dimScreen lowers this window's brightness. Leaving by
 * Back or by any options item finishes the activity.
 */
package com.velrerio.fastcharger.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.D;
import android.support.v4.app.k;
import android.support.v4.app.q;
import android.support.v7.app.o;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.velrerio.fastcharger.R;
import com.velrerio.fastcharger.settings.DisableLocationFragment;

import java.util.List;
import java.util.Objects;

public class ProcessActivity extends o {

    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Shared with ProcessAdListener, which calls show on it after loading.
     */
    InterstitialAd interstitialAd;

    /**
     * Log tag that ProcessAdListener also uses.
     */
    String logTag = "appdev";

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_intrinsic_ads));
        interstitialAd.setAdListener(new ProcessAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Sets the toolbar title first, then places the fragment in the R.id.fragment container
     * through a transaction from d().
     */
    public void showFragment(k fragment, String title) {

        toolbarTitle.setText(title);
        q fragmentManager = d();
        D fragmentTransaction = fragmentManager.a();
        fragmentTransaction.a(R.id.fragment, fragment);
        fragmentTransaction.a();
        fragmentManager.d();

    }

    /**
     * Walks all installed applications. The system flag is bit 0, so an and result of 1 marks a
     * system app to skip, and this app's own package is skipped too. killBackgroundProcesses needs
     * the KILL_BACKGROUND_PROCESSES permission and only affects processes the system treats as
     * background.
     */
    public void killBackgroundApps() {

        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        packages = pm.getInstalledApplications(0);

        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String myPackage = getApplicationContext().getPackageName();
        for (ApplicationInfo packageInfo : packages) {
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
                continue;
            if (packageInfo.packageName.equals(myPackage))
                continue;
            mActivityManager.killBackgroundProcesses(packageInfo.packageName);
        }
    }

    public void dimScreen() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Brightness runs from 0 to 1, so 0.1 is ten percent, and it applies only while this
        // window is shown.
        layoutParams.screenBrightness = 0.1F;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Disable Location");
        a(toolbar);
        j().d(true);
        j().e(true);

        Objects.requireNonNull(j()).f(false);


        q fragmentManager = d();
        D fragmentTransaction = fragmentManager.a();
        fragmentTransaction.a(R.id.fragment, new DisableLocationFragment());
        fragmentTransaction.a();
        // Loading is asynchronous; the listener shows the ad when it arrives.
        loadInterstitialAd();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the toolbar's home button, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
