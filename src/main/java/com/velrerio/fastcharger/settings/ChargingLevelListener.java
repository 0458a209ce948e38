/*
 * Keeps the alarm-level label in step with the seek bar and saves each new level under
 * "charging_level", using the editor that SettingsFragment shares with its toggle listeners.
 */
package com.velrerio.fastcharger.settings;

import android.content.SharedPreferences;
import android.widget.SeekBar;

class ChargingLevelListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsFragment fragment;
    final SharedPreferences.Editor editor;

    ChargingLevelListener(SettingsFragment fragment1, SharedPreferences.Editor editor1) {
        fragment = fragment1;
        editor = editor1;

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label format matches the one SettingsFragment sets at startup. For example, progress
        // 85 shows "Alarm when battery is 85%  charged".
        fragment.chargingPercentText.setText("Alarm when battery is " + progress + "%  charged");
        // fromUser is not checked, so any progress change is committed, including each step of a
        // drag.
        editor.putInt("charging_level", progress);
        editor.commit();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
