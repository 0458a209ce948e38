/*
 * Robolectric tests for the battery details screen inside MainActivity. They cover its texts and
 * progress bar under sticky battery broadcasts, the menu item that opens the system battery usage
 * screen, and the fast-charge button, which opens ProcessActivity. openMain and text are shared
 * helpers that AlarmTest and DrawerTest also call.
 */
package com.velrerio.fastcharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velrerio.fastcharger.main.MainActivity;
import com.velrerio.fastcharger.main.ProcessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BatteryDetailsTest {

    static Activity openMain() throws Exception {
        // An explicit intent, so the app opens straight into MainActivity without passing through
        // the launcher path.
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void textsAndBarFollowTheBatteryBroadcast() throws Exception {
        AppStart.battery(80, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        Activity main = openMain();
        // Two seconds of looper time let the bar's animation reach its end before its progress is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("80%", text(main, R.id.battery_level));
        assertEquals("80%", text(main, R.id.level));
        // 315 tenths of a degree becomes 31.5, and a voltage of 4200 becomes 4.2 V.
        assertEquals("31.5\u00b0 C", text(main, R.id.temperature));
        assertEquals("4.2 V", text(main, R.id.voltage));
        assertEquals("Li-ion", text(main, R.id.technology));
        assertEquals("AC Power", text(main, R.id.pluged));
        assertEquals("Charging", text(main, R.id.status));
        assertEquals("Good Health", text(main, R.id.health));
        ProgressBar counter = main.findViewById(R.id.counter);
        assertEquals(100, counter.getMax());
        // The bar shows the level at the time the screen opened: 80 out of 100.
        assertEquals(80, counter.getProgress());
    }

    @Test
    public void laterBroadcastsChangeTheTextsButNotTheBar() throws Exception {
        AppStart.battery(50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        Activity main = openMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("USB", text(main, R.id.pluged));

        // The texts follow each new broadcast, while the bar keeps its first value of 50, as
        // checked below.
        AppStart.battery(49, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        assertEquals("49%", text(main, R.id.level));
        assertEquals("Unplugged", text(main, R.id.pluged));
        assertEquals("Discharging", text(main, R.id.status));
        assertEquals(50, ((ProgressBar) main.findViewById(R.id.counter)).getProgress());

        AppStart.battery(100, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_WIRELESS);
        // Wireless plugging has no label of its own and is shown as Unrecognized.
        assertEquals("Unrecognized", text(main, R.id.pluged));
        assertEquals("Fully Charged", text(main, R.id.status));
    }

    @Test
    public void menuOpensTheBatteryUsageScreen() throws Exception {
        Activity main = openMain();
        assertNotNull(shadowOf(main).getOptionsMenu().findItem(R.id.menu_disable));

        shadowOf(main).clickMenuItem(R.id.menu_disable);

        // The framework's power usage summary action, which opens the system battery usage screen.
        assertEquals("android.intent.action.POWER_USAGE_SUMMARY", shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void fastChargeShowsTheLoadedAdThenOpensTheWizard() throws Exception {
        Activity main = openMain();
        // Checks that the button's background was inflated from the round_rectangle drawable.
        assertEquals(R.drawable.round_rectangle,
                shadowOf(main.findViewById(R.id.bt_fast_charging).getBackground()).getCreatedFromResId());

        main.findViewById(R.id.bt_fast_charging).performClick();
        // Nothing starts on the click itself; the next activity appears only after the main looper
        // runs the work that was queued.
        assertNull(shadowOf(main).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the started activity is ProcessActivity.
        assertEquals(ProcessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The ad was shown once; with none loaded, the wizard opens at once.
        main.findViewById(R.id.bt_fast_charging).performClick();
        assertEquals(ProcessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
