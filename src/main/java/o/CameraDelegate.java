package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote object that CameraHandle wraps: equality, hash and its value are each answered by
 * the remote side.
 */
public interface CameraDelegate extends IInterface {
    boolean equalsRemote(CameraDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    double getValue() throws RemoteException;
}
