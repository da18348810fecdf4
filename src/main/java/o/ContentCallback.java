package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface, so calls may fail across processes with RemoteException.
 */
public interface ContentCallback extends IInterface {
    void onContent() throws RemoteException;

    void onContent(ContentPayload payload) throws RemoteException;
}
