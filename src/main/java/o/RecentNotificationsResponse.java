/*
 * Holds a list of RecentNotification entries in one public field.
 */
package o;

import java.util.List;

public final class RecentNotificationsResponse {
    public List<RecentNotification> recentNotificationResponseBean;
}
