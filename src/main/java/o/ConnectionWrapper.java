package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Connects a set of API clients for one ApiClientImpl and keeps the stage they are in:
 * disconnected, connecting (a ConnectingController) or connected. Each API's CallbackForwarder
 * hands its client's events here, and they go on to the current stage under the client's lock.
 */
final class ConnectionWrapper implements ClientState, ConnectionHelper {
    private final Context context;
    final ApiClientImpl apiClient;
    private final Lock lock;
    private final AvailabilityChecker availability;
    final Map clients;
    private final ClientSettings clientSettings;
    private final Map apis;
    private final ApiSpec.ClientBuilder signInClientBuilder;
    final StateCallbacks callbacks;
    /** The result of every client that has reported one during the current connection. */
    final Map connectionResults = new HashMap();
    /** Priority of the API whose failure ended the last connection; lower wins. */
    int connectionFailurePriority;
    private volatile ConnectionState stage;
    private ConnectionResult lastFailure = null;

    ConnectionWrapper(Context context, ApiClientImpl apiClient, Lock lock, Looper looper, AvailabilityChecker availability, Map clients, ClientSettings clientSettings, Map apis, ApiSpec.ClientBuilder signInClientBuilder, ArrayList forwarders, StateCallbacks callbacks) {
        this.context = context;
        this.apiClient = apiClient;
        this.lock = lock;
        this.availability = availability;
        this.clients = clients;
        this.clientSettings = clientSettings;
        this.apis = apis;
        this.signInClientBuilder = signInClientBuilder;
        this.callbacks = callbacks;
        for (Object forwarder : forwarders) {
            ((CallbackForwarder) forwarder).attach(this);
        }
        this.stage = new DisconnectedState(this);
    }

    private void enter(ConnectionState next) {
        this.lock.lock();
        try {
            this.stage = next;
            next.begin();
        } finally {
            this.lock.unlock();
        }
    }

    final void transitionToConnecting() {
        enter(new ConnectingController(this, this.clientSettings, this.apis, this.availability, this.signInClientBuilder, this.lock, this.context));
    }

    final void transitionToConnected() {
        enter(new ConnectedState(this));
    }

    /** result is the failure that ended the connection, or null for a plain disconnect. */
    final void transitionToDisconnected(ConnectionResult result) {
        this.lock.lock();
        try {
            this.lastFailure = result;
            enter(new DisconnectedState(this));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void connect() {
        this.stage.connect();
    }

    @Override
    public final void cancel() {
        if (this.stage.tryDisconnect()) {
            this.connectionResults.clear();
        }
    }

    @Override
    public final boolean isConnected() {
        return this.stage instanceof ConnectedState;
    }

    @Override
    public final boolean isConnecting() {
        return this.stage instanceof ConnectingController;
    }

    @Override
    public final ApiCalls.MethodCall execute(ApiCalls.MethodCall call) {
        return this.stage.execute(call);
    }

    /** No client here signs in on request, so the request is never taken. */
    @Override
    public final boolean handleRequest(ConnectionRequest request) {
        return false;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onTransformsCleared() {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.stage.onRestoreState(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.lock.lock();
        try {
            this.stage.onConnectionSuspended(cause);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, ApiSpec api, boolean optional) {
        this.lock.lock();
        try {
            this.stage.onConnectionFailed(result, api, optional);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mState=").println(this.stage);
        if (this.lastFailure != null) {
            writer.append(prefix).append("mConnectionResult=").println(this.lastFailure);
        }
        for (Object api : this.apis.keySet()) {
            writer.append(prefix).append(((ApiSpec) api).getName()).println(":");
        }
    }
}
