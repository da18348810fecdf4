package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives one Bundle from a remote call: onResult is the remote side's answer, offerBundle
 * hands the local side an answer (null when the call failed).
 */
public interface BundleCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    void offerBundle(Bundle bundle);
}
