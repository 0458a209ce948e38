/*
 * Settings screen backed by the private "settings" SharedPreferences file. When its view is set
 * up, it reads the alarm level and five flags and shows them on a seek bar, a label and five
 * switches. It then gives each control its own listener, and all of them share one Editor to write
 * changes back. Key names and defaults are shared with those listener classes, so a rename must be
 * made in both places.
 */
package com.velrerio.fastcharger.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.k;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velrerio.fastcharger.R;

/**
 * A simple {@link k} subclass.
 */
public class SettingsFragment extends k {

    SeekBar chargingSeeker;
    TextView chargingPercentText;
    /**
     * The preferences are opened on each view setup, so edits made in an earlier visit are read
     * back.
     */
    SharedPreferences prefs;
    SwitchCompat silentSwitch,disconnectSwitch,vibrationSwitch,fastChargingSwitch,notificationSwitch;
    String prefsName = "settings";
    int chargingLevel;
    boolean notificationEnabled,  vibrationEnabled, fastChargingEnabled, silentEnabled,disconnectEnabled;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.setting_main, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        k().setTitle("Setting");
        prefs = k().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        LinearLayout background = view.findViewById(R.id.background);
        // These defaults apply only when a key has never been written, so a fresh install shows
        // every switch on and the alarm at 100%.
        chargingLevel = prefs.getInt("charging_level",100);
        notificationEnabled = prefs.getBoolean("isNotification",true);
        vibrationEnabled = prefs.getBoolean("isVibration",true);
        fastChargingEnabled = prefs.getBoolean("isFastcharging",true);
        silentEnabled = prefs.getBoolean("isSilent",true);
        disconnectEnabled = prefs.getBoolean("isDisconnect",true);
        Log.d("devuser", "onViewCreated: "+ chargingLevel + " "+ notificationEnabled + " "+ vibrationEnabled + " " + fastChargingEnabled + " ");
        chargingSeeker = view.findViewById(R.id.charging_percent_seeker);
        chargingPercentText = view.findViewById(R.id.charging_percent);
        notificationSwitch = view.findViewById(R.id.notification);
        fastChargingSwitch = view.findViewById(R.id.fast_charging);
        vibrationSwitch = view.findViewById(R.id.vibration);
        disconnectSwitch = view.findViewById(R.id.disconnect);
        notificationSwitch.setChecked(notificationEnabled);
        fastChargingSwitch.setChecked(fastChargingEnabled);
        vibrationSwitch.setChecked(vibrationEnabled);
        disconnectSwitch.setChecked(disconnectEnabled);
        // This must match the text format in ChargingLevelListener, or the label will change style
        // on the first drag.
        chargingPercentText.setText("Alarm when battery is " + chargingLevel + "%  charged");
        // One editor is shared by all six listeners. Each listener commits on its own change, so
        // the editor holds no pending values between events.
        final SharedPreferences.Editor editor = prefs.edit();
        // Progress and checked states are set before any listener is attached, so filling in the
        // stored values does not write them back.
        chargingSeeker.setProgress(chargingLevel);
        silentSwitch = view.findViewById(R.id.silent);
        silentSwitch.setChecked(silentEnabled);
        // The listeners get this fragment and read chargingPercentText, which must already be
        // assigned above.
        chargingSeeker.setOnSeekBarChangeListener(new ChargingLevelListener(this,editor));
        notificationSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this,editor));
        fastChargingSwitch.setOnCheckedChangeListener(new FastChargingToggleListener(this,editor));
        vibrationSwitch.setOnCheckedChangeListener(new VibrationToggleListener(this,editor));
        disconnectSwitch.setOnCheckedChangeListener(new DisconnectToggleListener(this,editor));
        silentSwitch.setOnCheckedChangeListener(new SilentToggleListener(this,editor));
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    @Override
    public void U() {

        super.U();
        // This handles Back press
        F().setFocusableInTouchMode(true);
        F().requestFocus();
        F().setOnKeyListener(new SettingsBackKeyListener(this));
    }
}
