package o;

import android.os.RemoteException;

/**
 * How one listener registration of a client connection (a RegistrationMethods) is taken back from the
 * connected client. Each registration supplies its own.
 */
public abstract class UnregisterListenerMethod {
    /** Unregisters the listener from the client and completes the result with whether it was. */
    public abstract void setSplashScreenMessageColor(Api.setIpadBundleId client, CompletableResult result) throws RemoteException;
}
