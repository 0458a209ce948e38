package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.q;
import android.support.v7.widget.Toolbar;

/** Stand-in for the support library's activity base, over the framework's Activity. */
public class o extends Activity {

    /** Makes the toolbar the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public a j() {
        return new a(getActionBar());
    }

    /** The fragment manager. */
    public q d() {
        return new q(getFragmentManager());
    }
}
