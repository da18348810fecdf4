/*
 * Works on an entry kept in the host's map under key. The two query methods read it with get,
 * while dispatchDisplayHint removes it and forwards to it, or passes false to the inherited
 * getDrawableState when no entry exists.
 */
package o;

import android.os.RemoteException;

public final class KeyedResultAction extends getStartTimestampMillis {
    public final getAccessibilityTraversalAfter.setSplashScreenMessageColor key;

    public KeyedResultAction(getAccessibilityTraversalAfter.setSplashScreenMessageColor key, CompletableResult result) {
        super(4, result);
        this.key = key;
    }

    @Override
    public final toMessage[] setSplashScreenMessageColor(onOpened host) {
        RegistrationMethods entry = (RegistrationMethods) host.checkTaskCompleted().get(this.key);
        if (entry == null) {
            return null;
        }
        // Null when the key has no entry.
        return entry.getObbDir.setSplashScreenMessageColor();
    }

    @Override
    public final boolean cancel(onOpened host) {
        RegistrationMethods entry = (RegistrationMethods) host.checkTaskCompleted().get(this.key);
        return entry != null && entry.getObbDir.cancel();
    }

    @Override
    public final void dispatchDisplayHint(onOpened host) throws RemoteException {
        // remove, not get, so a repeated dispatch for the same key finds nothing and takes the
        // false path.
        RegistrationMethods entry = (RegistrationMethods) host.checkTaskCompleted().remove(this.key);
        if (entry != null) {
            // The entry's dispatchDisplayHint member gets the host value and the inherited
            // getDrawableState before the entry's getObbDir member is dispatched.
            entry.dispatchDisplayHint.setSplashScreenMessageColor(host.CrashlyticsBackgroundWorker3(), this.getDrawableState);
            entry.getObbDir.dispatchDisplayHint();
            return;
        }
        this.getDrawableState.setSplashScreenMessageColor(false);
    }

    /**
     * Empty body; both arguments are ignored.
     */
    @Override
    public final void setSplashScreenMessageColor(access1500 access, boolean z) {
    }
}
