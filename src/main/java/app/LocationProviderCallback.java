package app;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The callback (com.google.android.gms.location.internal.IFusedLocationProviderCallback) that
 * receives the outcome of a fused location provider call.
 */
public interface LocationProviderCallback extends IInterface {
    void onResult(LocationCallbackResult result) throws RemoteException;

    void onComplete() throws RemoteException;
}
