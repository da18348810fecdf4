package app;

import android.os.IBinder;

/**
 * Client side of a NotificationActionsProvider that lives in another process.
 */
final class NotificationActionsProviderProxy extends BinderProxyBase implements NotificationActionsProvider {
    NotificationActionsProviderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }
}
