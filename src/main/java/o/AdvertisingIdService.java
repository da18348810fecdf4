package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The IAdvertisingIdService binder interface of Play services: the advertising id, whether ad
 * tracking is limited, and the opt-out switch.
 */
public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setAdTrackingOptOut(boolean optOut) throws RemoteException;
}
