/*
 * Binder interface for a remote service that reports a version and accepts a start–end range.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RangeService extends IInterface {
    int getVersion() throws RemoteException;

    void setRange(long start, long end) throws RemoteException;
}
