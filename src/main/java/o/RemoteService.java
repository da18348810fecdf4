package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote binder interface returning a state code and a wrapped object.
 */
public interface RemoteService extends IInterface {

    /**
     * @return the state code reported by the remote side.
     */
    int getState() throws RemoteException;

    /**
     * @return the wrapped object from the remote side.
     */
    IObjectWrapper getObjectWrapper() throws RemoteException;

}
