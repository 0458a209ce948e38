package com.crashlytics.android;

/** Stand-in for the Crashlytics kit that Fabric starts. */
public class a_2 {
}
