/*
 * Robolectric tests for the charge alarm. They cover when MainActivity schedules it, given sticky
 * battery broadcasts, and which alerts AlramReceiver raises under each mix of settings switches.
 * setUp saves a charging level of 90 and registers the default alarm sound as playable media, and
 * every player that is created is collected in players. Notifications and vibration are read back
 * through the shadows of their system services.
 */
package com.velrerio.fastcharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Vibrator;

import com.velrerio.fastcharger.utils.AlramReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private AlarmManager alarms;

    @Before
    public void setUp() {
        alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Registers the default alarm URI as a one-second clip with no preparation delay, so a
        // player created for it has media to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // commit rather than apply, so the value is written before the activity or receiver reads
        // it.
        context.getSharedPreferences("settings", 0).edit().putInt("charging_level", 90).commit();
    }

    private Notification alert() {
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Gives null when nothing was posted, so tests can assert that no notification exists.
        return posted.isEmpty() ? null : posted.get(0);
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    @Test
    public void chargingToTheLevelRaisesTheAlarm() throws Exception {
        // A level of 95 while charging is past the saved 90, so opening MainActivity has to
        // schedule an alarm.
        AppStart.battery(95, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        BatteryDetailsTest.openMain();

        // Sending the scheduled PendingIntent fires the receiver now, and idling the looper lets
        // the broadcast be delivered.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        // The text quotes the saved level of 90, not the battery's 95.
        assertEquals("Battery is 90% charged", alert().extras.getString(Notification.EXTRA_TEXT));
        assertTrue(vibrating());
        // isSilent defaults to true, so no player is created.
        assertTrue(players.isEmpty());
    }

    @Test
    public void alarmIsSetOnlyAtTheLevelWhileChargingOrPlugged() throws Exception {
        BatteryDetailsTest.openMain();
        // 89 is below 90, so charging alone schedules nothing.
        AppStart.battery(89, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // Above the level but discharging and unplugged, so still no alarm.
        AppStart.battery(95, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // A charging status with plugged set to 0 is enough to schedule.
        AppStart.battery(90, BatteryManager.BATTERY_STATUS_CHARGING, 0);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        // AC power with a discharging status is enough as well, so either condition counts.
        AppStart.battery(90, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void switchesChooseTheNotificationVibrationAndSound() {
        context.getSharedPreferences("settings", 0).edit()
                .putBoolean("isNotification", false).putBoolean("isVibration", false).commit();
        ring();
        assertNull(alert());
        assertFalse(vibrating());
        assertTrue(players.isEmpty());

        // isVibration is still false from the first edit because the preferences persist within
        // the test, while isSilent false now allows sound.
        context.getSharedPreferences("settings", 0).edit().putBoolean("isNotification", true).putBoolean("isSilent", false).commit();
        ring();
        assertNotNull(alert());
        assertFalse(vibrating());
        // Only one player exists by now, the one created by this second ring.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    private void ring() {
        // An explicit intent straight to the receiver class; idling the main looper makes it run
        // before the assertions.
        context.sendBroadcast(new Intent(context, AlramReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
