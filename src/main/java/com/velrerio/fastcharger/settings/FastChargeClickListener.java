/*
 * Fast-charge button listener that just calls its owning BatteryDetailsFragment's
 * startFastCharging; it holds no state of its own.
 */
package com.velrerio.fastcharger.settings;

import android.view.View;

class FastChargeClickListener implements View.OnClickListener
{
    final BatteryDetailsFragment owner;
    
    FastChargeClickListener(final BatteryDetailsFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(final View view) {
        this.owner.startFastCharging();
    }
}
