package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the analytics service, which has no server here: it records what it gets in the
 * log, under the tag AppMeasurement.
 */
public class AppMeasurement {
    private static final String TAG = "AppMeasurement";

    public static AppMeasurement a(Context context, Bundle options) {
        Log.i(TAG, "start " + options);
        return new AppMeasurement();
    }

    /** Turns collection on or off. */
    public void a(boolean enabled) {
        Log.i(TAG, "collection " + (enabled ? "on" : "off"));
    }

    public void logEventInternal(String origin, String name, Bundle params) {
        Log.i(TAG, "event " + origin + " " + name + " " + params);
    }

    /** Sets a user property. */
    public void a(String origin, String name, Object value) {
        Log.i(TAG, "property " + origin + " " + name + "=" + value);
    }
}
