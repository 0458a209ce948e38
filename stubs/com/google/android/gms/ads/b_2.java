package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ad listener base. */
public abstract class b_2 {

    /** The ad closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }
}
