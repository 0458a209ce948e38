package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's start-up: there is no ad server here. */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
