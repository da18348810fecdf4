package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface that returns a wrapped object for an int argument.
 */
public interface WrapperProvider extends IInterface {
    /**
     * This is a binder call, and transport failures surface as RemoteException.
     */
    IObjectWrapper getWrappedObject(int value)
        throws RemoteException;
}
