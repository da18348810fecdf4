/*
 * Builds a BaseTransientBottomBarBehavior from a resource id through the static descriptorFactory,
 * which must be assigned before fromResource is called.
 */
package o;

import android.os.RemoteException;

public final class PersistedInstallationEntryBuilder {
    public static BitmapDescriptorFactoryBinder descriptorFactory;

    public static BaseTransientBottomBarBehavior fromResource(int i) {
        try {
            BitmapDescriptorFactoryBinder factory = descriptorFactory;
            if (factory != null) {
                return new BaseTransientBottomBarBehavior(factory.fromResource(i));
            }
            // An unset factory throws NullPointerException; a RemoteException from the factory is
            // rethrown wrapped in RemoteCallException.
            throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
