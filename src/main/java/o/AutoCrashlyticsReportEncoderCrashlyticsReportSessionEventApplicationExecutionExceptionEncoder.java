package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface, so its one call can throw RemoteException.
 */
public interface AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionExceptionEncoder extends IInterface {
    void getObbDir( FourFCamera218 fourFCamera, iterator id) throws RemoteException;
}
