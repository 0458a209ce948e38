package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Stand-in for the support library's alert dialog. */
public class n {

    /** The dialog builder, over the framework's AlertDialog.Builder. */
    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 b(View view) {
            builder.setView(view);
            return this;
        }

        public a_2 a(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public AlertDialog a() {
            return builder.create();
        }
    }
}
