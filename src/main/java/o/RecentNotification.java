package o;

/** One recent notification of the customer (getRecentNotifications). */
public class RecentNotification {
}
