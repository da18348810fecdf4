package o;

import android.os.RemoteException;

/**
 * How one listener registration of a client connection (a RegistrationMethods) is made: the features it
 * needs, its registration with the connected client, and its release. Each registration
 * supplies its own.
 */
public abstract class RegisterListenerMethod {
    /** The features that the client must offer for this registration; null if none. */
    public abstract toMessage[] setSplashScreenMessageColor();

    /** Registers the listener with the connected client and completes the result. */
    public abstract void getObbDir(Api.setIpadBundleId client, CompletableResult<Void> result) throws RemoteException;

    /** Whether the registration was released by this call. */
    public abstract boolean cancel();

    /** Drops the listener that this registration holds. */
    public abstract void dispatchDisplayHint();
}
