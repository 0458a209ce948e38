package com.velrerio.fastcharger.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velrerio.fastcharger.utils.ProgressBarAnimation;

class BatteryReceiver extends BroadcastReceiver
{
    /**
     * Stays true until the first broadcast, which alone starts the bar animation.
     */
    boolean firstUpdate;
    final BatteryDetailsFragment owner;
    
    BatteryReceiver(final BatteryDetailsFragment owner) {
        this.firstUpdate = true;
        this.owner = owner;
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A missing level reads as 0 and shows "0%".
        final int intExtra = intent.getIntExtra("level", 0);
        // Temperature arrives in tenths of a degree: 315 gives 31.5. Voltage arrives in
        // millivolts: 4200 gives 4.2.
        final float n2 = intent.getIntExtra("temperature", 0) / 10.0f;
        final float n3 = intent.getIntExtra("voltage", 0) / 1000.0f;
        final String stringExtra = intent.getStringExtra("technology");
        final int intExtra2 = intent.getIntExtra("plugged", -1);
        final int intExtra3 = intent.getIntExtra("status", -1);
        final boolean b = intExtra3 == 2;
        final int intExtra4 = intent.getIntExtra("health", 0);
        // Health codes other than 2 to 5 leave the previous text in place.
        if (intExtra4 == 2) {
            this.owner.healthText.setText("Good Health");
        }
        else if (intExtra4 == 3) {
            this.owner.healthText.setText("Battery Heated");
        }
        else if (intExtra4 == 4) {
            this.owner.healthText.setText("Battery Dead");
        }
        else if (intExtra4 == 5) {
            this.owner.healthText.setText("Battery Over Voltage");
        }
        if (b) {
            this.owner.statusText.setText("Charging");
        }
        // Status values other than 2, 3 and 5 leave statusText unchanged.
        if (intExtra3 == 5) {
            this.owner.statusText.setText("Fully Charged");
        }
        if (intExtra3 == 3) {
            this.owner.statusText.setText("Discharging");
        }
        if (intExtra2 == 1) {
            this.owner.pluggedText.setText("AC Power");
        }
        else if (intExtra2 == 2) {
            this.owner.pluggedText.setText("USB");
        }
        else if (intExtra2 == 0) {
            this.owner.pluggedText.setText("Unplugged");
        }
        else {
            this.owner.pluggedText.setText("Unrecognized");
        }
        // animate the level bar only on the first broadcast
        if (this.firstUpdate) {
            this.firstUpdate = false;
            // Animates from 0 to the level over 1000 ms. Later broadcasts update only the texts.
            final ProgressBarAnimation animation = new ProgressBarAnimation(this.owner.batteryProgress, 0.0f, (float)intExtra);
            animation.setDuration(1000L);
            this.owner.batteryProgress.startAnimation(animation);
        }
        this.owner.batteryLevelText.setText(intExtra + "%");
        this.owner.levelText.setText(intExtra + "%");
        final BatteryDetailsFragment owner = this.owner;
        final StringBuilder sb = new StringBuilder();
        sb.append(n2);
        sb.append(Character.toString('\u00b0'));
        sb.append(" C");
        owner.temperatureText.setText(sb.toString());
        this.owner.technologyText.setText(stringExtra);
        final BatteryDetailsFragment owner2 = this.owner;
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(n3);
        sb2.append(" V");
        owner2.voltageText.setText(sb2.toString());
    }
}
