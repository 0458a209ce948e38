/*
 * Forwards each selected drawer item to MainActivity.handleMenuItem and returns true for every
 * item.
 */
package com.velrerio.fastcharger.main;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

class NavListener implements NavigationView.a_2 {
    final MainActivity activity;

    NavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(MenuItem item) {

        activity.handleMenuItem(item);

        return true;
    }
}
