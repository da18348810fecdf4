package o;

import java.util.Set;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the client of the Play services sign-in service, which signs the user in while an
 * API client connects. That service cannot be had on this machine, so the client never connects:
 * starting it reports the service as missing to the failure listener.
 */
public final class SignInServiceClient implements SignInCallbacks2 {
    private final ConnectionParams failureListener;

    SignInServiceClient(BaseConnectionListener connectionListener, ConnectionParams failureListener) {
        this.failureListener = failureListener;
    }

    @Override
    public void start() {
        this.failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void save(AccountAccessor handle, boolean flag) {
        throw new IllegalStateException("Not connected to the sign-in service");
    }

    @Override
    public void signIn(SignInCallbacks signInCallbacks) {
        throw new IllegalStateException("Not connected to the sign-in service");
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
