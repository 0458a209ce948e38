package android.support.v7.app;

import android.app.ActionBar;

/** Stand-in for the support library's action bar: hands on to the framework's ActionBar. */
public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the title. */
    public void f(boolean show) {
        bar.setDisplayShowTitleEnabled(show);
    }

    /** Shows home as up. */
    public void d(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** Enables home. */
    public void e(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
