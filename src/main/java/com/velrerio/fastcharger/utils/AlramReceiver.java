/*
 * Broadcast receiver that reads the private "settings" preferences when it fires. It can raise
 * three alerts: a notification quoting the saved charge level, a one-second vibration and the
 * default alarm sound. Each alert has its own switch. The level is read only to build the message
 * text and is never compared with the battery.
 */
package com.velrerio.fastcharger.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.support.v4.app.X;

import com.velrerio.fastcharger.R;

/**
 * The charge alarm that MainActivity schedules once the battery reaches the chosen level while
 * charging. It reads the settings that SettingsFragment writes, with the same defaults.
 */
public class AlramReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // When no level was ever saved this defaults to 100, and the message then reads "Battery
        // is 100% charged".
        int chargingLevel = prefs.getInt("charging_level", 100);
        if (prefs.getBoolean("isNotification", true)) {
            X.d notificationBuilder = new X.d(context)
                    .c(context.getString(R.string.app_name))
                    .d(R.mipmap.ic_launcher)
                    .b("Battery is " + chargingLevel + "% charged")
                    .a(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is fixed at 2, so a later alarm replaces the earlier notification instead of
            // adding a second one.
            notificationManager.notify(2, notificationBuilder.a());
        }
        if (prefs.getBoolean("isVibration", true)) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1000);
        }
        // This switch works the other way from the other two: sound plays only when isSilent is
        // explicitly false, so by default there is no sound.
        if (!prefs.getBoolean("isSilent", true)) {
            MediaPlayer player = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            // MediaPlayer.create returns null when the alarm ringtone can't be prepared, and the
            // alarm then stays quiet.
            if (player != null) {
                player.start();
            }
        }
    }
}
