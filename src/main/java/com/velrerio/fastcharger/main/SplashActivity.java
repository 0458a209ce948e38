/*
 * Splash screen that shows its layout and loads an interstitial ad. SplashAdListener moves on to
 * MainActivity after the ad is clicked, dismissed or fails to load. If none of these callbacks
 * arrives, the splash stays on screen.
 */
package com.velrerio.fastcharger.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.o;

import com.facebook.ads.InterstitialAd;
import com.velrerio.fastcharger.R;

public class SplashActivity extends o {

    InterstitialAd interstitialAd;
    String logTag = "appdev";

    /**
     * Uses the same lunch_id file and key as FastChargerActivity; the splash path stores false.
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

        setContentView(R.layout.splash_main);

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_intrinsic_ads));
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd();
    }
}
