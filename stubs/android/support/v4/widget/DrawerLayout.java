package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: a frame whose drawer, the child given a
 * layout_gravity, stays hidden until it is opened, and whose listeners hear it open and close.
 */
public class DrawerLayout extends FrameLayout {

    /** A drawer listener. */
    public interface c {
        /** Opened. */
        void a(View drawerView);

        /** Closed. */
        void b(View drawerView);
    }

    private final List<c> listeners = new ArrayList<>();
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                drawer = child;
                drawer.setVisibility(GONE);
            }
        }
    }

    /** Adds a drawer listener. */
    public void a(c listener) {
        listeners.add(listener);
    }

    public boolean isDrawerOpen() {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer() {
        if (isDrawerOpen()) {
            return;
        }
        // Opening is instant here, with no slide, so listeners hear it open at once; the support
        // library animates and reports open when the slide ends.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (c listener : new ArrayList<>(listeners)) {
            listener.a(drawer);
        }
    }

    /** Closes the drawers. */
    public void b() {
        if (!isDrawerOpen()) {
            return;
        }
        drawer.setVisibility(GONE);
        for (c listener : new ArrayList<>(listeners)) {
            listener.b(drawer);
        }
    }
}
