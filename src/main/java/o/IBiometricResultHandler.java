/*
 * Binder interface whose methods let a peer deliver a Bundle result, cancel by status code or
 * ConnectionResult, pass display hints, and send ApplicationMetadata with two strings and a flag.
 * Each method declares RemoteException because a call may cross processes. Callers get an
 * implementation through the nested stub's asInterface rather than by casting a raw IBinder.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBiometricResultHandler extends IInterface
{

    public abstract void deliverResult (Bundle bundle)
            throws RemoteException;

    public abstract void cancel (int i)
            throws RemoteException;

    public abstract void cancel (ConnectionResult pause)
            throws RemoteException;

    public abstract void dispatchDisplayHint (int i)
            throws RemoteException;

    public abstract void dispatchDisplayHint (boolean flag, int hint)
            throws RemoteException;

    public abstract void setSplashScreenMessageColor (com.google.android.gms.cast.ApplicationMetadata wrapper, String first, String second,
                                                      boolean flag)
            throws RemoteException;

    // Binder stub: returns the local implementation when present, otherwise a proxy for the remote binder
    public abstract static class getDrawableState extends setY
            implements IBiometricResultHandler
    {

        public static IBiometricResultHandler asInterface (IBinder binder)
        {
            if(binder == null)
                return null;
            // The descriptor must match the one the local implementation registered with its
            // binder; if it differs, even an in-process object is wrapped in a proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
            if(localInterface instanceof IBiometricResultHandler)
                return (IBiometricResultHandler)localInterface;
            return new CastSessionProxy(binder);
        }

        protected getDrawableState ()
        {
            super(null);
        }

    }


}
