package app;

import android.os.IInterface;

/**
 * Binder interface of the service that supplies a cast notification's actions.
 */
public interface NotificationActionsProvider extends IInterface {
}
