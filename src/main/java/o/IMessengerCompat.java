package o;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/**
 * The messenger binder interface that CrashlyticsController8 sends through when it holds no plain
 * Messenger: hands one message to the other side.
 */
public interface IMessengerCompat extends IInterface {
    void OF_(Message message) throws RemoteException;
}
