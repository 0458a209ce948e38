/*
 * Robolectric tests for the two push services. A message must post one notification that opens
 * MainActivity, a message with no title or body posts none, and a new token is logged. deliver
 * builds the service directly from an intent that carries the message fields as extras, then calls
 * create and startCommand.
 */
package com.velrerio.fastcharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.velrerio.fastcharger.fcm.FirebaseIDService;
import com.velrerio.fastcharger.fcm.MyFirebaseMessagingService;
import com.velrerio.fastcharger.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void deliver(Class<? extends Service> service, Intent extras) {
        // Flags 0 and start id 1 for every delivery, and each call builds a new service instance.
        Robolectric.buildService(service, extras.setClass(context, service)).create().startCommand(0, 1);
    }

    private void message(String title, String body) {
        deliver(MyFirebaseMessagingService.class, new Intent().putExtra("from", "server").putExtra("title", title).putExtra("body", body));
    }

    @Test
    public void messageShowsANotificationThatOpensMainActivity() {
        message("Charged", "Unplug now");
        message("Hot", "Battery is warm");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two messages leave only one notification, so both used the same id, 1, which is read
        // next.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(1);
        // The later message's title and text are the ones shown, so it replaced the first.
        assertEquals("Hot", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Battery is warm", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries Check=8; the default of 0 makes a missing extra fail this check.
        assertEquals(8, tap.getIntExtra("Check", 0));
    }

    @Test
    public void dataOnlyMessageShowsNoNotification() {
        // Only "from" is set, with no title or body.
        deliver(MyFirebaseMessagingService.class, new Intent().putExtra("from", "server"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void newTokenIsLogged() {
        deliver(FirebaseIDService.class, new Intent().putExtra("token", "token-42"));
        // The service is expected to log the token it receives under its own tag, in this exact
        // wording.
        assertTrue(ShadowLog.getLogsForTag("FirebaseIDService").stream().anyMatch(log -> log.msg.equals("Refreshed token: token-42")));
    }
}
