/*
 * Binder interface with a single call delivering a Status; it may cross processes, hence
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract interface IBiometricsEngine extends IInterface
{

    public abstract void setSplashScreenMessageColor (Status status)
            throws RemoteException;
}
