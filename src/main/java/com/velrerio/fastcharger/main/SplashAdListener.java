/*
 * Drives the splash handoff: a loaded ad is shown, and each exit path stores a false launch flag,
 * starts MainActivity and finishes the splash so Back cannot return to it. The click path and the
 * dismiss path can both fire for one ad, so dismissal checks isFinishing before starting
 * MainActivity a second time.
 */
package com.velrerio.fastcharger.main;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SplashAdListener implements InterstitialAdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.logTag, "Interstitial ad clicked!");

        // Leaves right away on a click instead of waiting for the dismissal.
        activity.saveLunchFlag(false);
        activity.startActivity(new Intent(activity,MainActivity.class));
        activity.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");

        // Show the ad
        activity.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Without an ad the user moves on at once instead of waiting on the splash.
        Log.e(activity.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());

        activity.saveLunchFlag(false);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();


    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        Log.e(activity.logTag, "Interstitial ad dismissed.");
        // A click on the ad has already moved on to the main screen.
        if (activity.isFinishing()) return;

        activity.saveLunchFlag(false);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

        Log.e(activity.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.d(activity.logTag, "Interstitial ad impression logged!");

    }
}
