package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's start-up: there is no ad server here. */
public class i {

    public static void a(Context context, String appId) {
    }
}
