/*
 * Binder callback interface with two onContent variants, one carrying a ContentInfoCompat payload.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ContentCallback extends IInterface {
    void onContent() throws RemoteException;

    void onContent(androidx.core.view.ContentInfoCompat payload) throws RemoteException;
}
