package o;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * Stand-in for the Cast client that talks to a Cast device through the Play services Cast
 * service. No Cast device or Cast service can be had on this machine, so this client never
 * connects: every call that needs a device fails as the client does when it is not connected.
 */
class CastClientImpl implements ApiSpec.ClientInstance, Api.setSplashScreenMessageColor {
    /** Sends a message on the given namespace to the receiver application; the call gets the result. */
    final void sendMessage(String namespace, String message, ApiCall call) {
        throw new IllegalStateException("Not connected to a device");
    }

    /** Sets the callback for the messages of the given namespace; the call gets the result. */
    final void setMessageReceivedCallbacks(String namespace, CallbackHandle callback, ApiCall call) {
        throw new IllegalStateException("Not connected to a device");
    }

    /** Connects to the receiver application of the given package with the given token; the call gets the result. */
    final void connect(String packageName, String token, JoinOptions joinOptions, ApiCall call) {
        throw new IllegalStateException("Not connected to a device");
    }

    /** Ends the receiver application session with the given id; the call gets the result. */
    final void endSession(String sessionId, ApiCall call) {
        throw new IllegalStateException("Not connected to a device");
    }

    @Override
    public void disconnect() {
    }

    /** The service cannot be bound on this machine, so binding always reports it missing. */
    @Override
    public void connect(ServiceBinding.Callback callbacks) {
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }

    @Override
    public void getRemoteService(AccountAccessor account, Set scopes) {
        throw new IllegalStateException("Not connected to the service");
    }
}
