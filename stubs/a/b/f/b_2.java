package a.b.f;

import android.app.Application;

/** Stand-in for the support library's application base: the framework's Application. */
public class b_2 extends Application {
}
