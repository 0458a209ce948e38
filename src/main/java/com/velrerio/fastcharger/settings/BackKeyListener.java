/*
 * Attached by AboutFragment, it turns a released back key into a fragment transaction that places
 * a new BatteryDetailsFragment in the R.id.fragment container with an "id" argument of 1. Any
 * other key or action returns false so default handling continues.
 */
package com.velrerio.fastcharger.settings;

import android.os.Bundle;
import android.support.v4.app.D;
import android.support.v4.app.k;
import android.view.KeyEvent;
import android.view.View;

import com.velrerio.fastcharger.R;

class BackKeyListener implements View.OnKeyListener
{
    final AboutFragment owner;
    
    BackKeyListener(final AboutFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        // only a released back key returns to the battery details
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        final k fragment = new BatteryDetailsFragment();
        final D transaction = this.owner.v().a();
        transaction.a(R.id.fragment, fragment);
        final Bundle arguments = new Bundle();
        arguments.putInt("id", 1);
        // Arguments are set after the replace call but before the commit below, so the fragment
        // has them when it is added.
        fragment.m(arguments);
        transaction.a();
        // Returning true consumes the back press so the host's own back handling does not also
        // run.
        return true;
    }
}
