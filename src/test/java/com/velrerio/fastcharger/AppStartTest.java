/*
 * Checks the whole launch path from the manifest's launcher intent. AppStart.start follows any
 * finishing activities and must end at MainActivity showing BatteryDetailsFragment. The level text
 * there must come from the sticky broadcast of 64.
 */
package com.velrerio.fastcharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.BatteryManager;
import android.widget.TextView;

import com.velrerio.fastcharger.main.MainActivity;
import com.velrerio.fastcharger.settings.BatteryDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsToMainActivityWithBatteryDetails() throws Exception {
        // Sent before launch because the screen reads the sticky battery intent while it starts.
        AppStart.battery(64, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        Context context = RuntimeEnvironment.getApplication();
        Activity front = AppStart.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        assertTrue(front instanceof MainActivity);
        assertTrue(front.getFragmentManager().findFragmentById(R.id.fragment) instanceof BatteryDetailsFragment);
        assertEquals("64%", ((TextView) front.findViewById(R.id.battery_level)).getText().toString());
    }
}
