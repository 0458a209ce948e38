package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Stand-in for Firebase Cloud Messaging's service; there is no push server here, so the Intent
 * that starts the service is the server's delivery: with a "token" extra it is a new token, else a
 * message built from the extras "from", "title" and "body".
 */
public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String token = intent.getStringExtra("token");
        if (token != null) {
            FirebaseInstanceId.b().a(token);
            b(token);
        } else {
            a(new c_2(intent.getStringExtra("from"), intent.getStringExtra("title"), intent.getStringExtra("body")));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message is received. */
    public void a(c_2 message) {
    }

    /** A new token. */
    public void b(String token) {
    }
}
