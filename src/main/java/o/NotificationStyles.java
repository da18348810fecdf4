/*
 * Builds a platform Notification.MediaStyle from a compact-view action list and a compat media
 * session token. apply installs the style on the notification builder held by a
 * NotificationBuilderHolder. Both values are optional, and buildStyle copies only the ones that
 * were set.
 */
package o;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

public class NotificationStyles {
    public static class MediaStyleExtender extends Notifications.Style {
        int[] actionsInCompactView = null;
        MediaSessionCompat.Token mediaSession;

        /**
         * The varargs array is stored as passed, so a caller that keeps and changes its own array
         * changes what buildStyle later sends.
         */
        public MediaStyleExtender setActionsInCompactView(int... actions) {
            this.actionsInCompactView = actions;
            return this;
        }

        public MediaStyleExtender setMediaSession(MediaSessionCompat.Token token) {
            this.mediaSession = token;
            return this;
        }

        @Override
        public void apply(NotificationBuilderHolder holder) {
            // A new MediaStyle is built on every apply call from whatever values are set at that
            // moment.
            holder.getBuilder().setStyle(this.buildStyle(new Notification.MediaStyle()));
        }

        /**
         * If neither value was set, the style is returned with no compact actions and no session.
         */
        android.app.Notification.MediaStyle buildStyle(android.app.Notification.MediaStyle style) {
            int[] actions = this.actionsInCompactView;
            if (actions != null) {
                style.setShowActionsInCompactView(actions);
            }

            MediaSessionCompat.Token token = this.mediaSession;
            if (token != null) {
                // The compat token wraps the platform token. getToken() unwraps it, and the cast
                // requires that it really is a MediaSession.Token.
                style.setMediaSession((MediaSession.Token)token.getToken());
            }

            return style;
        }

        @Override
        public RemoteViews createBigContentView(NotificationBuilderHolder holder) {
            // Returns null, so this style supplies no custom RemoteViews for the big content view.
            return null;
        }

        @Override
        public RemoteViews createHeadsUpContentView(NotificationBuilderHolder holder) {
            // Likewise no custom RemoteViews for the heads-up view.
            return null;
        }
    }
}
