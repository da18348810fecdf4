package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The IGetInstallReferrerService binder interface: call code 1 takes a request bundle and returns
 * the referrer details bundle.
 */
public interface ReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
