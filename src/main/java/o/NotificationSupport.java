package o;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Notification building types under the names this package uses: the builder and big-text style
 * hand on to androidx's NotificationCompat.
 */
public final class NotificationSupport {
    private NotificationSupport() {
    }

    /**
     * Builder whose chained setters keep this type, so a chain can be assigned back to it.
     */
    public static class NotificationBuilder extends NotificationCompat.Builder {
        public NotificationBuilder(Context context) {
            super(context);
        }

        @Override
        public NotificationBuilder setLocalOnly(boolean localOnly) {
            super.setLocalOnly(localOnly);
            return this;
        }

        @Override
        public NotificationBuilder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        public NotificationBuilder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }
    }

    /**
     * Style that shows the whole text when the notification is expanded.
     */
    public static class ExpandedTextStyle extends NotificationCompat.BigTextStyle {
        @Override
        public ExpandedTextStyle bigText(CharSequence text) {
            super.bigText(text);
            return this;
        }
    }

    /**
     * The channel settings a helper posts with; nothing in the program reads them yet.
     */
    public static final class Options {
    }
}
