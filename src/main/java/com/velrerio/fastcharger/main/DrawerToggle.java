/*
 * Drawer toggle for MainActivity that hides the soft keyboard in callback a whenever some view
 * holds focus; callback b only defers to the superclass.
 */
package com.velrerio.fastcharger.main;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class DrawerToggle extends android.support.v7.app.c_2 {
    /**
     * Kept apart from the Activity passed to the superclass so that its focus and input service
     * can be reached.
     */
    final MainActivity activity;

    DrawerToggle(MainActivity activity, Activity activity1, DrawerLayout drawerLayout, Toolbar toolbar, int drawer_open, int drawer_close) {
        super(activity1, drawerLayout, toolbar, drawer_open, drawer_close);
        this.activity = activity;
    }

    @Override
    public void b(View drawerView) {
        super.b(drawerView);
    }

    @Override
    public void a(View drawerView) {
        super.a(drawerView);
        // Hides the keyboard when drawer is opening.
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }
}
