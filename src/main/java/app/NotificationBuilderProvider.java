/*
 * Single-method contract for supplying a Notification.Builder on demand.
 */
package app;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder createNotificationBuilder();
}
