/*
 * Ad callback object created with one BatteryDetailsFragment as its owner. Both overrides call the
 * superclass first, then build an Intent from the owner's k() and pass it to the owner's
 * a(Intent).
 */
package com.velrerio.fastcharger.settings;

import android.content.Intent;

import com.velrerio.fastcharger.main.ProcessActivity;

/**
 * Both callbacks start ProcessActivity, so the user moves on whichever one fires.
 */
class FastChargeAdListener extends com.google.android.gms.ads.b_2
{
    final BatteryDetailsFragment owner;
    
    FastChargeAdListener(final BatteryDetailsFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void a() {
        super.a();
        this.owner.a(new Intent(this.owner.k(), ProcessActivity.class));
    }
    
    @Override
    public void a(final int errorCode) {
        // An error code leads to the same screen as the no-argument callback, so a failed ad never
        // leaves the user stuck on this screen.
        super.a(errorCode);
        this.owner.a(new Intent(this.owner.k(), ProcessActivity.class));
    }
}
