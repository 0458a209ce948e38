package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's interstitial, with no ad server: every request is filled
 * with a blank ad, and each report is posted to the main looper, as the SDK reports later.
 */
public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> listener.onAdLoaded(this));
    }

    public void show() {
        handler.post(() -> listener.onInterstitialDisplayed(this));
        // Dismissal follows display at once, with no user closing the ad as with the SDK.
        handler.post(() -> listener.onInterstitialDismissed(this));
    }
}
