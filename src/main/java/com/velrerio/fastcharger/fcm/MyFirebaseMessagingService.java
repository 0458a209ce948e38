/*
 * Turns incoming push messages that carry a c() payload into a high-priority system notification
 * that opens MainActivity when tapped. Callback a logs the sender, drops messages with no payload,
 * and passes the payload's two strings to showNotification. showNotification builds and posts the
 * notification and swallows any failure.
 */
package com.velrerio.fastcharger.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.X;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.c_2;
import com.velrerio.fastcharger.R;
import com.velrerio.fastcharger.main.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * A failure while building or posting is printed, not rethrown, so it does not escape the
     * service callback.
     */
    private void showNotification(String title,String message) {

        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("Check",8);
            // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already on the back stack, the
            // activities above it are closed instead of another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            X.d notificationBuilder = new X.d(this)
                    .c(title)
                    .d(R.mipmap.ic_launcher)
                    .b(message)
                    .c(Notification.PRIORITY_HIGH)
                    .a(true)
                    .a(pendingIntent)
                    .b(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 1 means each new message replaces the notification still showing
            // instead of adding another.
            notificationManager.notify(1, notificationBuilder.a());
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void a(c_2 message) {

        Log.d("FCM Service", "From: " + message.b());
        // Messages without a c() payload end here, so the payload is never dereferenced when null.
        if (message.c() == null) return;
        Log.d("FCM Service", "Notification Message Body: " + message.c().a());


        showNotification(message.c().b(),message.c().a());
    }

}
