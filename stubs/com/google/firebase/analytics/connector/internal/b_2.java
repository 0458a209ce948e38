package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the analytics connector's checks, with this project's own plain rules:
 * <ul>
 * <li>an origin is one of "app", "fcm" and "fiam";</li>
 * <li>a name is 1 to 40 letters, digits and underscores, begins with a letter, and an event has
 * at most 25 parameters;</li>
 * <li>parameter keys that begin with "_" are the SDK's own: the origin "app" may not set them;</li>
 * <li>a user property's name follows the name rule, at most 24 long.</li>
 * </ul>
 */
public final class b_2 {
    private static final List<String> ORIGINS = Arrays.asList("app", "fcm", "fiam");

    private static boolean isName(String name, int maxLength) {
        // Names beginning with firebase_, google_ or ga_ pass this check, unlike Firebase
        // Analytics, which reserves those prefixes for itself.
        return name != null && name.length() <= maxLength && name.matches("[A-Za-z][A-Za-z0-9_]*");
    }

    /** Is a known origin. */
    public static boolean a(String origin) {
        return ORIGINS.contains(origin);
    }

    /** Is a valid event name with few enough parameters. */
    public static boolean a(String name, Bundle params) {
        return isName(name, 40) && params.size() <= 25;
    }

    /** May this origin set these parameters. */
    public static boolean a(String origin, String name, Bundle params) {
        if (!"app".equals(origin)) {
            return true;
        }
        for (String key : params.keySet()) {
            if (key.startsWith("_")) {
                return false;
            }
        }
        return true;
    }

    /** Is a valid user property name. */
    public static boolean a(String origin, String name) {
        return isName(name, 24);
    }
}
