/*
 * Binder interface that sends one Bundle and returns another, possibly failing with
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    Bundle exchangeBundle(Bundle bundle) throws RemoteException;
}
