/*
 * Binder interface with one remote call that takes a getFingerprintResponse and returns a boolean.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface Background extends IInterface {
    boolean getDrawableState(getFingerprintResponse request) throws RemoteException;
}
