/*
 * Drives the main activity's drawer between Settings and About. It checks that the alert level and
 * switch states outlast leaving Settings. It checks that an alarm is scheduled only after the main
 * screen opens again with the battery at the chosen level. It also checks that back on either
 * screen returns to the battery details. Every step goes through BatteryDetailsTest.openMain,
 * DrawerTest.pick and BatteryDetailsTest.text, and the main looper is idled wherever a key press
 * must take effect before the next check.
 */
package com.velrerio.fastcharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.velrerio.fastcharger.settings.AboutFragment;
import com.velrerio.fastcharger.settings.BatteryDetailsFragment;
import com.velrerio.fastcharger.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void levelAndSwitchesAreKeptAndTheAlarmUsesTheLevel() throws Exception {
        Activity main = BatteryDetailsTest.openMain();
        DrawerTest.pick(main, "Settings");
        ((SeekBar) main.findViewById(R.id.charging_percent_seeker)).setProgress(80);
        // The label is compared as an exact string, including the two spaces before "charged", so
        // any change to its wording or spacing fails here.
        assertEquals("Alarm when battery is 80%  charged", BatteryDetailsTest.text(main, R.id.charging_percent));
        ((CompoundButton) main.findViewById(R.id.vibration)).setChecked(false);

        // Visiting About between two visits to Settings means the checks below pass only if level
        // 80 and the vibration switch being off are kept across leaving Settings.
        DrawerTest.pick(main, "About");
        DrawerTest.pick(main, "Settings");
        assertEquals(80, ((SeekBar) main.findViewById(R.id.charging_percent_seeker)).getProgress());
        assertEquals("Alarm when battery is 80%  charged", BatteryDetailsTest.text(main, R.id.charging_percent));
        assertFalse(((CompoundButton) main.findViewById(R.id.vibration)).isChecked());
        // The silent switch was never touched, so this pins its default as on.
        assertTrue(((CompoundButton) main.findViewById(R.id.silent)).isChecked());

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // With the battery reported at 80, the level saved above, no alarm is scheduled yet; one
        // appears only once the main screen is opened again.
        AppStart.battery(80, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        BatteryDetailsTest.openMain();
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void backOnSettingsOrAboutBringsBackTheBatteryDetails() throws Exception {
        Activity main = BatteryDetailsTest.openMain();
        // Only the About label is compared with a resource; Settings is checked just for how back
        // behaves on it.
        assertEquals(main.getString(R.string.about_text), pickAndCheck(main, "About", AboutFragment.class));
        pickAndCheck(main, "Settings", SettingsFragment.class);
    }

    /**
     * Opens the drawer item and reads the label its screen shows: the about text for
     * AboutFragment, the charging level otherwise. It then checks that back is acted on at key up,
     * not key down. After the down event the picked screen is still shown. After the up event the
     * battery details are back and the activity stays open. Returns the label read.
     */
    private static String pickAndCheck(Activity main, String item, Class<?> screen) {
        DrawerTest.pick(main, item);
        String shown = BatteryDetailsTest.text(main, screen == AboutFragment.class ? R.id.about : R.id.charging_percent);
        View root = main.getFragmentManager().findFragmentById(R.id.fragment).getView();
        // The fragment's view, or a child of it, must hold focus when the screen is shown, since
        // the back events below are sent to that view.
        assertTrue(root.hasFocus());
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isInstance(main.getFragmentManager().findFragmentById(R.id.fragment)));

        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment) instanceof BatteryDetailsFragment);
        assertFalse(main.isFinishing());
        return shown;
    }
}
