/*
 * Reacts to battery-change broadcasts for MainActivity. Once the reported level reaches the
 * activity's chargingLevel while the device is charging, it asks the activity to schedule its
 * alarm.
 */
package com.velrerio.fastcharger.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryLevelReceiver extends BroadcastReceiver {
    final MainActivity activity;

    BatteryLevelReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, which stays below any threshold above 0.
        int batteryLevel = intent.getIntExtra("level", 0);
        if (batteryLevel >= activity.chargingLevel) {
            if (MainActivity.isCharging(activity))
                activity.scheduleAlarm();
        }
    }
}
