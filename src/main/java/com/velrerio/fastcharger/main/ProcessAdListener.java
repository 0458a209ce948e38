/*
 * Ad callbacks for ProcessActivity: the interstitial is shown as soon as it has loaded, and every
 * other event is only logged under the activity's tag. A failed load leaves the activity open
 * without an ad, since onError only logs.
 */
package com.velrerio.fastcharger.main;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ProcessAdListener implements InterstitialAdListener {
    final ProcessActivity activity;

    ProcessAdListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.logTag, "Interstitial ad clicked!");

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Reaches the ad through the activity field, which loadInterstitialAd set before starting
        // the load.
        Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        activity.interstitialAd.show();

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.logTag, "Interstitial ad dismissed.");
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
