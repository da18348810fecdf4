/*
 * Declares a binder interface whose one call passes GMS callbacks and a service request, and may
 * fail with RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionExceptionEncoder extends IInterface {
    void getObbDir( com.google.android.gms.common.internal.IGmsCallbacks fourFCamera, com.google.android.gms.common.internal.GetServiceRequest id) throws RemoteException;
}
