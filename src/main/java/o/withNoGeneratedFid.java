/*
 * Takes a String, passes it to NullChecks.checkNotEmpty, and returns what
 * getProxyNotificationData.access$3000 yields for it together with the notification data held in
 * the field.
 */
package o;

import app.NullChecks;

final class withNoGeneratedFid extends accessgetLoggerscp {
    final getProxyNotificationData notificationData;

    withNoGeneratedFid(getProxyNotificationData getproxynotificationdata, int i) {
        super(20);
        this.notificationData = getproxynotificationdata;
    }

    @Override
    public final Object dispatchDisplayHint(Object obj) {
        String str = (String) obj;
        NullChecks.checkNotEmpty(str);
        return getProxyNotificationData.access$3000(this.notificationData, str);
    }
}
