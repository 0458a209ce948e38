/*
 * Declares eight bodiless callbacks; only onRewardedVideoCompleted has a readable name.
 */
package com.google.android.gms.ads.e;

public interface d
{
    void R();
    
    void a(b_2 p0);
    
    void b(int p0);
    
    void da();
    
    void fa();
    
    void i();
    
    void ia();
    
    void onRewardedVideoCompleted();
}
