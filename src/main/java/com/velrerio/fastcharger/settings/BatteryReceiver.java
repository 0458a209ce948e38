/*
 * Turns each battery broadcast into text on its BatteryDetailsFragment's views: health, status,
 * power source, level, temperature, technology and voltage. Raw extras are scaled first, since
 * temperature arrives in tenths of a degree and voltage in millivolts. The level bar is animated
 * from 0 only on the first broadcast this instance receives; later ones just rewrite the texts.
 */
package com.velrerio.fastcharger.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.velrerio.fastcharger.utils.ProgressBarAnimation;

class BatteryReceiver extends BroadcastReceiver
{
    /**
     * Starts true and is cleared on the first broadcast; the fragment keeps this instance, so
     * registering again later does not replay the animation.
     */
    boolean firstUpdate;
    final BatteryDetailsFragment owner;
    
    BatteryReceiver(final BatteryDetailsFragment owner) {
        this.firstUpdate = true;
        this.owner = owner;
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A missing level extra defaults to 0 and is shown as "0%".
        final int level = intent.getIntExtra("level", 0);
        // Tenths of a degree: a raw 312 becomes 31.2 and is shown as "31.2° C".
        final float temperature = intent.getIntExtra("temperature", 0) / 10.0f;
        // Millivolts: a raw 4150 becomes 4.15 and is shown as "4.15 V".
        final float voltage = intent.getIntExtra("voltage", 0) / 1000.0f;
        final String technology = intent.getStringExtra("technology");
        // Defaults to -1 so a missing extra falls to "Unrecognized" below rather than "Unplugged",
        // which is reserved for 0.
        final int plugged = intent.getIntExtra("plugged", -1);
        final int status = intent.getIntExtra("status", -1);
        // True only for the charging status; full and discharging are handled by the separate
        // checks below.
        final boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
        final int health = intent.getIntExtra("health", 0);
        // Health codes other than these four leave the previous text in place.
        if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
            this.owner.healthText.setText("Good Health");
        }
        else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
            this.owner.healthText.setText("Battery Heated");
        }
        else if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
            this.owner.healthText.setText("Battery Dead");
        }
        else if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
            this.owner.healthText.setText("Battery Over Voltage");
        }
        if (isCharging) {
            this.owner.statusText.setText("Charging");
        }
        // Status values other than charging, full and discharging leave statusText unchanged.
        if (status == BatteryManager.BATTERY_STATUS_FULL) {
            this.owner.statusText.setText("Fully Charged");
        }
        if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            this.owner.statusText.setText("Discharging");
        }
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
            this.owner.pluggedText.setText("AC Power");
        }
        else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
            this.owner.pluggedText.setText("USB");
        }
        else if (plugged == 0) {
            this.owner.pluggedText.setText("Unplugged");
        }
        else {
            // Any other source, for example wireless charging (4) or the -1 default, shows
            // "Unrecognized".
            this.owner.pluggedText.setText("Unrecognized");
        }
        // animate the level bar only on the first broadcast
        if (this.firstUpdate) {
            this.firstUpdate = false;
            // The bar animates from 0 to the current level, for example 0 to 87, over the 1000 ms
            // set next.
            final ProgressBarAnimation animation = new ProgressBarAnimation(this.owner.batteryProgress, 0.0f, level);
            animation.setDuration(1000L);
            this.owner.batteryProgress.startAnimation(animation);
        }
        this.owner.batteryLevelText.setText(level + "%");
        this.owner.levelText.setText(level + "%");
        this.owner.temperatureText.setText(temperature + "\u00b0 C");
        this.owner.technologyText.setText(technology);
        this.owner.voltageText.setText(voltage + " V");
    }
}
