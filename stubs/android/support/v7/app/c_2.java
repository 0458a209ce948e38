package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Stand-in for the support library's drawer toggle: the toolbar's navigation button opens and
 * closes the drawer.
 */
public class c_2 implements DrawerLayout.c {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    /** Opened. */
    @Override
    public void a(View drawerView) {
        b();
    }

    /** Closed. */
    @Override
    public void b(View drawerView) {
        b();
    }

    /** Syncs the navigation button with the drawer. */
    public void b() {
        // The icon is a fixed framework drawable whatever the drawer's state, where the support
        // toggle draws bars that turn into an arrow.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(activity.getString(drawerLayout.isDrawerOpen() ? closeRes : openRes));
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen()) {
                drawerLayout.b();
            } else {
                drawerLayout.openDrawer();
            }
        });
    }

    /** Syncs again after a configuration change. */
    public void a(Configuration newConfig) {
        b();
    }
}
