/*
 * At app start, runs f.a with this application and a new Crashlytics a_2, then initializes
 * Audience Network ads.
 */
package com.velrerio.fastcharger;

import android.app.Application;

import c.a.a.a.f;

import com.crashlytics.android.a_2;
import com.facebook.ads.AudienceNetworkAds;

public class MiApplication extends Application
{
    @Override
    public void onCreate() {
        super.onCreate();
        f.a(this, new a_2());
        AudienceNetworkAds.initialize(this);
    }
}
