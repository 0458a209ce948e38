/*
 * Saves the vibration switch's state under "isVibration" through the editor shared by all the
 * settings listeners, and commits it right away.
 */
package com.velrerio.fastcharger.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment fragment;
    final SharedPreferences.Editor editor;

    VibrationToggleListener(SettingsFragment fragment1, SharedPreferences.Editor editor1) {
        fragment = fragment1;
        editor = editor1;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches store the value of isChecked, so the saved flag always equals the switch
        // state.
        if (isChecked) {
            editor.putBoolean("isVibration", true);
        } else if (!isChecked) {
            editor.putBoolean("isVibration", false);
        }
        // commit() writes the value before returning.
        editor.commit();
    }
}
