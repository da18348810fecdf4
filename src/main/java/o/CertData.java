package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The ICertData binder interface: call code 1 returns the wrapped certificate object, code 2 its
 * data code.
 */
public interface CertData extends IInterface {
    IObjectWrapper getWrapper() throws RemoteException;

    int getDataCode() throws RemoteException;
}
