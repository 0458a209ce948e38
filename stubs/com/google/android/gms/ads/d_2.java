package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ad request. */
public class d_2 {

    /** Its builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
