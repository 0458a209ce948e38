/*
 * Key listener that turns a Back key release on the settings screen into a switch to the battery
 * details screen. It builds the new fragment, gets a transaction from the owning fragment's
 * v().a(), attaches an argument bundle and finishes with the transaction's a() call. It returns
 * true so that the release is consumed.
 */
package com.velrerio.fastcharger.settings;

import android.os.Bundle;
import android.support.v4.app.D;
import android.support.v4.app.k;
import android.view.KeyEvent;
import android.view.View;

import com.velrerio.fastcharger.R;

/**
 * Back-key handler for SettingsFragment's root view. It puts BatteryDetailsFragment in
 * R.id.fragment.
 */
class SettingsBackKeyListener implements View.OnKeyListener {
    /**
     * The settings fragment whose v() supplies the transaction; it is held for as long as the
     * listener lives.
     */
    final SettingsFragment fragment;

    SettingsBackKeyListener(SettingsFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up event acts, so one Back press triggers a single replacement, not two.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    k nextFragment = new BatteryDetailsFragment();
                    D fragmentTransaction = fragment.v().a();
                    fragmentTransaction.a(R.id.fragment, nextFragment);
                    Bundle args = new Bundle();
                    // BatteryDetailsFragment receives "id" = 1 as its argument.
                    args.putInt("id",1);
                    // The arguments are set after the fragment is placed in the transaction but
                    // before the closing a() call on it.
                    nextFragment.m(args);
                    fragmentTransaction.a();
                    // Returning true consumes the release, so no other Back handling runs for this
                    // press.
                    return true;
                }
            }
        }
        // Other keys and the key-down event are left for default handling.
        return false;
    }
}
