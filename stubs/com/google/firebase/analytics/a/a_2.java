package com.google.firebase.analytics.a;

import android.os.Bundle;

/** Stand-in for Firebase's analytics connector. */
public interface a_2 {
    /** Logs an event. */
    void a(String origin, String name, Bundle params);

    /** Sets a user property. */
    void a(String origin, String name, Object value);
}
