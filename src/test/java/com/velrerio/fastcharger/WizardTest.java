/*
 * Walks the fast-charge wizard that the main screen's button opens. It shows four yes/no prompts
 * in turn (location, background apps, brightness, Wi-Fi), then a charging screen that closes
 * itself and leads back to the main activity. The tests check each prompt's title and question and
 * what a yes does: location settings opened, window dimmed to 0.1, Wi-Fi and Bluetooth switched
 * off, charging screen started. They also check that a no does none of it. openWizard and answer
 * carry every walk, while killBackgroundApps and NetworkToggler are called directly, against
 * packages that install puts into Robolectric's package manager.
 */
package com.velrerio.fastcharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.velrerio.fastcharger.main.FastChargerActivity;
import com.velrerio.fastcharger.main.MainActivity;
import com.velrerio.fastcharger.main.ProcessActivity;
import com.velrerio.fastcharger.utils.NetworkToggler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    /**
     * Clicks the fast-charge button and idles the main looper so work posted by the click, such as
     * the interstitial's callbacks, runs before the next screen is taken. The activity
     * AppStart.follow gives for the main screen is returned; the first test checks it is a
     * ProcessActivity.
     */
    static Activity openWizard() throws Exception {
        Activity main = BatteryDetailsTest.openMain();
        main.findViewById(R.id.bt_fast_charging).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return AppStart.follow(main);
    }

    /** Answers the prompt in front, and checks the toolbar's title and the question that follow. */
    static void answer(Activity wizard, int button, String title, String question) {
        wizard.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling after the click lets the next prompt show before its title and question are read.
        // A null title skips both checks; this is used for the last answer, after which no prompt
        // is left.
        if (title != null) {
            assertEquals(title, BatteryDetailsTest.text(wizard, R.id.toolbar_title));
            assertEquals(question, BatteryDetailsTest.text(wizard, R.id.content_message));
        }
    }

    @Test
    public void wizardWalksFromTheFastChargeButtonBackToMain() throws Exception {
        Activity wizard = openWizard();
        assertTrue(wizard instanceof ProcessActivity);
        // The interstitial's display is posted to the main looper, so this log line under the
        // appdev tag shows that openWizard's idle let it run.
        assertTrue(ShadowLog.getLogsForTag("appdev").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
        assertEquals("Disable Location", BatteryDetailsTest.text(wizard, R.id.toolbar_title));
        assertEquals("Want to disable location ?", BatteryDetailsTest.text(wizard, R.id.content_message));

        answer(wizard, R.id.no, "Stop Background Service", "Want to close apps running in the background?");
        answer(wizard, R.id.no, "Minimize Brightness", "Want to minimize brightness ?");
        answer(wizard, R.id.no, "Disconnect Wifi/Data", "Want to close WIFI ?");
        // The fourth answer ends the prompts, so there is no title to check, only that the wizard
        // is finishing.
        answer(wizard, R.id.no, null, null);
        assertTrue(wizard.isFinishing());

        Activity charging = AppStart.follow(wizard);
        assertTrue(charging instanceof FastChargerActivity);
        assertEquals("CHARGING", BatteryDetailsTest.text(charging, R.id.toolbar_title));
        // The rotating image is checked by the first animation started on it being a
        // RotateAnimation.
        assertTrue(shadowOf((View) charging.findViewById(R.id.iv_rotate_image)).getAnimations().get(0) instanceof RotateAnimation);
        // Five seconds of main-looper time are enough for the charging screen to finish by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(charging.isFinishing());

        Activity main = AppStart.follow(charging);
        assertTrue(main instanceof MainActivity);
        // Back on the main screen, the fast-charge button's background is the dark rounded
        // rectangle.
        assertEquals(R.drawable.round_rectangle_dark,
                shadowOf(main.findViewById(R.id.bt_fast_charging).getBackground()).getCreatedFromResId());
    }

    @Test
    public void yesActsOnEachPrompt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi and Bluetooth start on, so the last yes can be seen turning both off.
        wifi.setWifiEnabled(true);
        BluetoothAdapter.getDefaultAdapter().enable();
        Activity wizard = openWizard();

        answer(wizard, R.id.yes, "Stop Background Service", "Want to close apps running in the background?");
        // The yes on the location prompt is checked only after the next prompt shows, through the
        // started intent for the system's location settings.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(wizard).getNextStartedActivity().getAction());

        answer(wizard, R.id.yes, "Minimize Brightness", "Want to minimize brightness ?");
        answer(wizard, R.id.yes, "Disconnect Wifi/Data", "Want to close WIFI ?");
        // A delta of 0 means the brightness yes must set exactly 0.1; it is checked once the Wi-Fi
        // prompt is up.
        assertEquals(0.1f, wizard.getWindow().getAttributes().screenBrightness, 0f);

        answer(wizard, R.id.yes, null, null);
        assertFalse(wifi.isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // The last yes both switches off the radios and starts FastChargerActivity, matched by
        // class name, before the wizard finishes.
        assertEquals(FastChargerActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void noLeavesBrightnessAndWifiAloneAndUpFinishes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        Activity wizard = openWizard();
        answer(wizard, R.id.no, "Stop Background Service", "Want to close apps running in the background?");
        // A no on location starts no activity at all.
        assertNull(shadowOf(wizard).getNextStartedActivity());
        answer(wizard, R.id.no, "Minimize Brightness", "Want to minimize brightness ?");
        answer(wizard, R.id.no, "Disconnect Wifi/Data", "Want to close WIFI ?");
        // -1 is the window brightness when no override is set, so the brightness no left the
        // window alone.
        assertEquals(-1f, wizard.getWindow().getAttributes().screenBrightness, 0f);
        answer(wizard, R.id.no, null, null);
        assertTrue(wifi.isWifiEnabled());

        // A second wizard checks the toolbar's up button, which finishes it.
        Activity again = openWizard();
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
    }

    @Test
    public void closingAppsKillsOnlyOtherAppsThatAreNotSystemApps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        ProcessActivity wizard = (ProcessActivity) openWizard();

        wizard.killBackgroundApps();
        // With only a system package added, the activity manager records no package killed, so
        // system apps are skipped.
        assertNull(shadowOf(activityManager).getBackgroundPackage());

        install("com.example.game", 0);
        wizard.killBackgroundApps();
        // Once a non-system package is installed, it is the package recorded as last killed.
        assertEquals("com.example.game", shadowOf(activityManager).getBackgroundPackage());
    }

    @Test
    public void togglerSwitchesWifiAndBluetoothOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Passing true is the opposite of the wizard's last yes and switches both radios on.
        new NetworkToggler().setWifiAndBluetoothEnabled(context, true);
        assertTrue(((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    /**
     * Puts a package into Robolectric's package manager with the given ApplicationInfo flags
     * (FLAG_SYSTEM or 0 in the tests), so killBackgroundApps has apps to choose among; both
     * packageName fields carry the same name.
     */
    private static void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
