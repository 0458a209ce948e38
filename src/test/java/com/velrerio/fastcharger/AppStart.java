/*
 * Test helpers that drive activities through Robolectric the way a launch would. open brings one
 * activity up to resumed, follow opens whatever the previous activity started, and start chains
 * them for as long as the front activity is finishing. battery sends a sticky battery broadcast
 * with fixed temperature, voltage, technology and health, so activities created afterwards can
 * read it straight away.
 */
package com.velrerio.fastcharger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts activities as Android does, and follows the ones they start. */
public final class AppStart {

    private AppStart() {
    }

    /** Creates, starts and resumes the activity that the intent names, then runs the main looper. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Requires an explicit intent. An intent with no component makes getComponent() return
        // null, and this line then throws NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs work posted during setup before the caller looks at the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the activity that this one started last. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so calling follow a second time on
        // the same activity fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return open(next);
    }

    /** Opens the launch intent's activity, and follows each one that finishes by starting another. */
    public static Activity start(Intent launch) throws ClassNotFoundException {
        Activity front = open(launch);
        // Loops while the front activity has called finish. One that finishes without starting
        // another ends in follow's AssertionError.
        while (front.isFinishing()) {
            front = follow(front);
        }
        return front;
    }

    /** Sends the sticky battery broadcast that Android keeps for the device's battery. */
    public static void battery(int level, int status, int plugged) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        Context context = RuntimeEnvironment.getApplication();
        // Sticky, so a receiver registered later still gets this intent at once.
        context.sendStickyBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
