/*
 * Hands out one shared analytics connector that wraps an AppMeasurement and passes events and user
 * properties to it. The first call to the static factory builds the instance under a class lock,
 * optionally subscribing to data-collection events so a later change of the flag reaches the
 * measurement object. Both logging methods run the connector's validation helpers first and drop
 * input that fails any check without reporting it. Callers must go through the factory, since the
 * constructor is private and all state lives in the one instance.
 */
package com.google.firebase.analytics.a;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.q;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.FirebaseApp;
import com.google.firebase.a.d;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 implements a_2
{
    /**
     * Volatile so a thread reading it outside the lock sees a fully constructed instance once it
     * is non-null.
     */
    private static volatile a_2 a;
    private final AppMeasurement b;
    final Map<String, Object> c;
    
    private b_2(final AppMeasurement appMeasurement) {
        // Fails early on a null measurement object rather than on the first logged event.
        q.a(appMeasurement);
        this.b = appMeasurement;
        this.c = new ConcurrentHashMap<String, Object>();
    }
    
    public static a_2 a(final FirebaseApp firebaseApp, final Context context, final d d) {
        q.a(firebaseApp);
        q.a(context);
        q.a(d);
        q.a(context.getApplicationContext());
        // Double-checked: the outer test skips locking once built, and the inner test keeps a
        // second thread from building a second instance.
        if (b_2.a == null) {
            synchronized (b_2.class) {
                if (b_2.a == null) {
                    final Bundle bundle = new Bundle(1);
                    // Only when firebaseApp.e() is true does the instance subscribe to updates and
                    // seed the bundle with the current default.
                    if (firebaseApp.e()) {
                        // follow later changes of the data collection default
                        d.a(com.google.firebase.a_2.class, Runnable::run, event -> {
                            final boolean enabled = ((com.google.firebase.a_2) event.a()).a;
                            // Takes the same lock as construction, so a handler on another thread
                            // waits until the instance has been assigned before casting and using
                            // it.
                            synchronized (b_2.class) {
                                ((b_2) b_2.a).b.a(enabled);
                            }
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    // The bundle is empty unless the branch above added the data-collection
                    // default.
                    b_2.a = new b_2(AppMeasurement.a(context, bundle));
                }
            }
        }
        return b_2.a;
    }
    
    @Override
    public void a(final String s, final String s2, Bundle bundle) {
        // A null bundle becomes an empty one so the validators and the logger always receive a
        // non-null bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Three checks run in order; the first to fail returns early and the event is silently not
        // logged.
        if (!com.google.firebase.analytics.connector.internal.b_2.a(s)) {
            return;
        }
        if (!com.google.firebase.analytics.connector.internal.b_2.a(s2, bundle)) {
            return;
        }
        if (!com.google.firebase.analytics.connector.internal.b_2.a(s, s2, bundle)) {
            return;
        }
        this.b.logEventInternal(s, s2, bundle);
    }
    
    @Override
    public void a(final String s, final String s2, final Object o) {
        // The property is set only if both the origin check and the origin-plus-name check pass.
        if (!com.google.firebase.analytics.connector.internal.b_2.a(s)) {
            return;
        }
        if (com.google.firebase.analytics.connector.internal.b_2.a(s, s2)) {
            this.b.a(s, s2, o);
        }
    }
}
