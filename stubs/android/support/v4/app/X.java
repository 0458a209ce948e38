package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Stand-in for the support library's notification compat. */
public class X {

    /** The notification builder, over the framework's Notification.Builder. */
    public static class d {
        private final Notification.Builder builder;

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Title. */
        public d c(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Text. */
        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Small icon. */
        public d d(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Priority. */
        public d c(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** Auto-cancel. */
        public d a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Content intent. */
        public d a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Defaults. */
        public d b(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** Builds. */
        public Notification a() {
            return builder.build();
        }
    }
}
