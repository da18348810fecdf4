package o;

import java.util.List;

/**
 * Plain holder; the list stays null until assigned.
 */
public final class DynamicLinkIosParameters {
    public List<discover> recentNotificationResponseBean;
}
