/*
 * Logs a token string each time callback b runs, after the superclass has handled it first.
 */
package com.velrerio.fastcharger.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseIDService extends FirebaseMessagingService {

    @Override
    public void b(String s)  {
        super.b(s);
        String recent_token=FirebaseInstanceId.b().c();
        Log.d("FirebaseIDService", "Refreshed token: " + recent_token);
    }
}
