package c.a.a.a;

import android.content.Context;
import android.util.Log;

/** Stand-in for Fabric's start-up: crash reports go to no server here, only to the log. */
public class f {

    public static void a(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Fabric", "Started " + kit.getClass().getName());
        }
    }
}
