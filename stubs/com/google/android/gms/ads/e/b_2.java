package com.google.android.gms.ads.e;

/** Stand-in for the Mobile Ads SDK's reward item, handed on by the rewarded-video listener d. */
public interface b_2 {
}
