/*
 * Robolectric tests for MainActivity's navigation drawer and its Back-key rating prompt. tap finds
 * a view by exact text or content description and clicks it. pick opens the drawer from the
 * toolbar and chooses an item. assertScreen checks which fragment fills R.id.fragment and what the
 * toolbar title says. STORE_PAGE is the address that both the Rate Us item and the rating dialog
 * must open.
 */
package com.velrerio.fastcharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.velrerio.fastcharger.settings.AboutFragment;
import com.velrerio.fastcharger.settings.BatteryDetailsFragment;
import com.velrerio.fastcharger.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * The package name added to the store details path, the same address
     * NetworkToggler.openRatingPage builds for this app's package.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.velrerio.fastcharger";

    /** Taps the view that shows just this text or description. */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any part of the text without regard to case, so the filter
        // below keeps only exact matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // A TextView is compared by its text and any other view by its content description, which
        // is how the toolbar's navigation button is found.
        found.removeIf(view -> !text.contentEquals(view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription()));
        // Throws IndexOutOfBoundsException when nothing matches, so the test fails at the missing
        // label.
        found.get(0).performClick();
        // Idling lets the click's queued work, such as fragment changes or dialog updates, finish
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer with the toolbar's button, then picks the item. */
    static void pick(Activity main, String item) {
        tap(main.findViewById(R.id.toolbar), "Open navigation drawer");
        // The drawer must be showing before the item is picked, and it must be closed afterwards.
        assertTrue(main.findViewById(R.id.nav_view).isShown());
        tap(main.findViewById(R.id.nav_view), item);
        assertFalse(main.findViewById(R.id.nav_view).isShown());
    }

    static void assertScreen(Activity main, Class<?> fragment, String title) {
        assertTrue(fragment.isInstance(main.getFragmentManager().findFragmentById(R.id.fragment)));
        assertEquals(title, BatteryDetailsTest.text(main, R.id.toolbar_title));
    }

    @Test
    public void drawerItemsOpenTheirScreensOrPages() throws Exception {
        Activity main = BatteryDetailsTest.openMain();
        // The toolbar button is found by this description, so pick depends on it.
        assertEquals("Open navigation drawer", ((Toolbar) main.findViewById(R.id.toolbar)).getNavigationContentDescription());

        pick(main, "Settings");
        assertScreen(main, SettingsFragment.class, "MU Battery Setting");
        pick(main, "About");
        assertScreen(main, AboutFragment.class, "About MU Battery Booster");
        pick(main, "Battery Details");
        assertScreen(main, BatteryDetailsFragment.class, "MU Battery Details");

        pick(main, "Rate Us");
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());

        pick(main, "Share");
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked, so the share wording can change as long as it ends with the
        // store address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
    }

    @Test
    public void backAsksForARatingUntilTheUserRates() throws Exception {
        Activity main = BatteryDetailsTest.openMain();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back only shows the dialog; the activity keeps running until Exit is tapped.
        assertFalse(main.isFinishing());
        tap(dialog.getWindow().getDecorView(), "Exit");
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());

        main = BatteryDetailsTest.openMain();
        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "Rate");
        assertFalse(dialog.isShowing());
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
        // The "rate" preferences file now holds "done" under the key "rate", which is what makes
        // later Back presses skip the dialog.
        assertEquals("done", main.getSharedPreferences("rate", 0).getString("rate", null));

        // Rated: back goes to the system at once (which Robolectric's task manager leaves alone).
        main = BatteryDetailsTest.openMain();
        main.onBackPressed();
        // The latest dialog is still the earlier one, so no new prompt was shown.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
