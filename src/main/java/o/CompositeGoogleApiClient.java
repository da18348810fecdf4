/*
 * Combines two ConnectionWrapper instances behind one ClientState: one wrapper holds the clients
 * whose requiresSignIn is true and the other holds the rest. create splits clients, optional flags
 * and callbacks between the two groups. The constructor maps each client key to its wrapper so
 * execute can route each call. connect starts both wrappers, and results written through the
 * static setters into pendingResult and pendingFailure are merged by maybeNotifyResults into a
 * single onConnected or onConnectionFailed on apiClient, depending on connectionMode.
 * handleRequest and onUpdate restart or stop only the sign-in wrapper, and reportPendingExceptions
 * completes the queued ConnectionRequest objects.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import app.NullChecks;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

final class CompositeGoogleApiClient implements ClientState {
    private final Context context;
    private final Lock lock;
    private final Looper looper;
    /**
     * Cleared by connect; otherwise it is only read and written through the static
     * isConnectionRequested and setConnectionRequested helpers.
     */
    private boolean connectionRequested = false;
    /**
     * Unmodifiable map from ApiSpec.ClientKey to the wrapper that owns that client; built once in
     * the constructor and consulted by isSignInCall.
     */
    private final Map clientsByKey;
    /**
     * Holds requests queued by handleRequest until reportPendingExceptions completes them; because
     * the set is backed by a WeakHashMap, a request no longer referenced elsewhere can drop out
     * without being completed.
     */
    private final Set pendingExceptions = Collections.newSetFromMap(new WeakHashMap());
    final ApiClientImpl apiClient;
    final ConnectionWrapper signInWrapper;
    final ConnectionWrapper nonSignInWrapper;
    /**
     * The client whose providesSignIn returned true in create, or null if none did; it supplies
     * the intent for getSignInPendingIntent.
     */
    private final ApiSpec.Client signInClient;
    /**
     * 0 is the mode the log calls CONNECTION_MODE_NONE, and isConnected treats 2 as connected.
     * handleRequest moves 0 to 1. In mode 1 the result handlers only report pending
     * exceptions and fire no callbacks.
     */
    int connectionMode;
    /**
     * handleRequest clears this before reconnecting signInWrapper, onUpdate sets it to a code 4
     * result, and isSignInRequired reads it; connect, cancel and handleConnectionSuspended reset
     * it to null.
     */
    ConnectionResult pendingResult;
    /**
     * The result maybeNotifyResults checks first; a successful one lets pendingResult decide
     * between success and failure, and a failed one is reported only when pendingResult is also
     * known.
     */
    ConnectionResult pendingFailure;
    /**
     * Connection hint passed to onConnected; built up across calls by addSavedBundle.
     */
    Bundle savedBundle;

    /**
     * Builds both wrappers on the shared context, lock and looper, each with its own subset of
     * clients, optional flags and callbacks; only the sign-in wrapper receives clientSettings and
     * options. Each wrapper gets its own listener object bound to this instance.
     */
    private CompositeGoogleApiClient(Context context, ApiClientImpl apiClient, Lock lock, Looper looper,
                                     AvailabilityChecker connectionListener, Map signInClients, Map nonSignInClients, ClientSettings clientSettings, ApiSpec.ClientBuilder options, ApiSpec.Client signInClient, ArrayList signInCallbacks, ArrayList nonSignInCallbacks, Map signInOptionals, Map nonSignInOptionals) {
        super();
        this.connectionMode = 0;
        this.pendingResult = null;
        this.pendingFailure = null;
        this.context = context;
        this.apiClient = apiClient;
        this.lock = lock;
        this.looper = looper;
        this.signInClient = signInClient;
        NonSignInCallbacks nonSignInListener = new NonSignInCallbacks(this, null);
        this.nonSignInWrapper = new ConnectionWrapper(context, apiClient, lock, looper, connectionListener, nonSignInClients, null, nonSignInOptionals, null, nonSignInCallbacks, nonSignInListener);
        LockedStateCallback signInListener = new LockedStateCallback(this, null);
        this.signInWrapper = new ConnectionWrapper(context, apiClient, lock, looper, connectionListener, signInClients, clientSettings, signInOptionals, options, signInCallbacks, signInListener);
        // Non-sign-in keys go in first and sign-in keys second, so a key present in both maps
        // would resolve to signInWrapper; create puts each key in only one of them.
        getDataCollectionStatus clientsByKey = new getDataCollectionStatus();
        Iterator iterator = nonSignInClients.keySet().iterator();

        while (iterator.hasNext()) {
            ApiSpec.ClientKey key = (ApiSpec.ClientKey) iterator.next();
            clientsByKey.put(key, this.nonSignInWrapper);
        }

        iterator = signInClients.keySet().iterator();

        while (iterator.hasNext()) {
            ApiSpec.ClientKey key = (ApiSpec.ClientKey) iterator.next();
            clientsByKey.put(key, this.signInWrapper);
        }

        this.clientsByKey = Collections.unmodifiableMap(clientsByKey);
    }

    /**
     * Splits the supplied clients, optional flags and callbacks by whether each client requires
     * sign-in, then builds the composite. The sign-in group must be non-empty. Each optional API
     * must match a client key in one group, and each callback's api must have an optional entry;
     * breaking either of these last two rules throws IllegalStateException.
     */
    public static CompositeGoogleApiClient create(Context context, ApiClientImpl apiClient, Lock lock, Looper looper, AvailabilityChecker listener, Map clients, ClientSettings clientSettings, Map optionals, ApiSpec.ClientBuilder options, ArrayList callbacks) {
        Map signInClients = new getDataCollectionStatus();
        Map nonSignInClients = new getDataCollectionStatus();
        ApiSpec.Client signInApiClient = null;
        Iterator entries = clients.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            ApiSpec.Client client = (ApiSpec.Client) entry.getValue();
            // If several clients provide sign-in, the last one visited is kept.
            if (true == client.providesSignIn()) {
                signInApiClient = client;
            }

            // Grouping depends only on requiresSignIn, so the client that provides sign-in can end
            // up in either group.
            if (client.requiresSignIn()) {
                signInClients.put(entry.getKey(), client);
            } else {
                nonSignInClients.put(entry.getKey(), client);
            }
        }

        NullChecks.checkState(!signInClients.isEmpty(), "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");
        Map signInOptionals = new getDataCollectionStatus();
        Map nonSignInOptionals = new getDataCollectionStatus();
        Iterator apiIterator = optionals.keySet().iterator();

        while (apiIterator.hasNext()) {
            ApiSpec api = (ApiSpec) apiIterator.next();
            ApiSpec.ClientKey apiKey = api.getClientKey();
            // Optionals are keyed by ApiSpec but are assigned to a group through that API's client
            // key.
            if (signInClients.containsKey(apiKey)) {
                signInOptionals.put(api, optionals.get(api));
            } else if (nonSignInClients.containsKey(apiKey)) {
                nonSignInOptionals.put(api, optionals.get(api));
            } else {
                throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
            }
        }

        ArrayList signInCallbacks = new ArrayList();
        ArrayList nonSignInCallbacks = new ArrayList();
        int size = callbacks.size();

        // Callbacks are matched by their api field against the optional maps, not the client maps.
        for (int i = 0; i < size; ++i) {
            CallbackForwarder callback = (CallbackForwarder) callbacks.get(i);
            if (signInOptionals.containsKey(callback.api)) {
                signInCallbacks.add(callback);
            } else {
                if (!nonSignInOptionals.containsKey(callback.api)) {
                    throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
                }

                nonSignInCallbacks.add(callback);
            }
        }

        return new CompositeGoogleApiClient(context, apiClient, lock, looper, listener, signInClients, nonSignInClients, clientSettings, options, signInApiClient, signInCallbacks, nonSignInCallbacks, signInOptionals, nonSignInOptionals);
    }

    /**
     * The first bundle is stored by reference, and later bundles are merged into it with putAll,
     * so for a repeated key the later value replaces the earlier one. Once a bundle is stored, a
     * null bundle changes nothing; while none is stored, passing null leaves the field null.
     */
    static void addSavedBundle(CompositeGoogleApiClient client, Bundle bundle) {
        Bundle savedBundle = client.savedBundle;
        if (savedBundle == null) {
            client.savedBundle = bundle;
            return;
        }
        if (bundle != null) {
            savedBundle.putAll(bundle);
        }
    }

    /**
     * Returns null when no client provides sign-in; the request code is the identity hash of
     * apiClient.
     */
    private final PendingIntent getSignInPendingIntent() {
        return this.signInClient == null ? null : PendingIntent.getActivity(this.context, System.identityHashCode(this.apiClient), this.signInClient.getSignInIntent(), PendingIntentFlags.pendingIntentFlags | 0x8000000);
    }

    /**
     * Mode 1 only completes queued requests, mode 2 calls onConnectionFailed before completing
     * them, and any other mode logs a wtf error; the mode is reset to 0 in every case.
     */
    private final void notifyFailure(ConnectionResult connectionResult) {
        switch (this.connectionMode) {
            case 1:
                this.reportPendingExceptions();
                break;
            case 2:
                this.apiClient.onConnectionFailed(connectionResult);
                this.reportPendingExceptions();
                break;
            default:
                Log.wtf("CompositeGAC", "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new Exception());
        }

        this.connectionMode = 0;
    }

    /**
     * Forgets both results, so a later maybeNotifyResults does nothing until new results are set.
     */
    static void handleConnectionSuspended(CompositeGoogleApiClient client, int cause, boolean flag) {
        client.apiClient.onConnectionSuspended(cause, flag);
        client.pendingResult = null;
        client.pendingFailure = null;
    }

    /**
     * Completes each queued request, then empties the set.
     */
    final void reportPendingExceptions() {
        Iterator iterator = this.pendingExceptions.iterator();

        while (iterator.hasNext()) {
            ConnectionRequest pending = (ConnectionRequest) iterator.next();
            pending.onComplete();
        }

        this.pendingExceptions.clear();
    }

    /**
     * A missing result counts as not successful.
     */
    private static boolean isSuccess(ConnectionResult result) {
        return result != null && result.isSuccess();
    }

    /**
     * Looks up the owning wrapper by the call's client key; a key with no mapping fails the
     * NullChecks.checkNotNull check. Returns true only for keys owned by signInWrapper.
     */
    private final boolean isSignInCall(ApiCalls.MethodCall call) {
        ConnectionWrapper obtained = (ConnectionWrapper) this.clientsByKey.get(call.getClientKey());
        NullChecks.checkNotNull(obtained, "GoogleApiClient is not configured to use the API required for this call.");
        return obtained.equals(this.signInWrapper);
    }

    /**
     * Merges the two results once enough are known. Example: pendingFailure succeeded and
     * pendingResult is code 4, so isSignInRequired holds and in mode 2 onConnected fires with
     * savedBundle. If pendingFailure succeeded but pendingResult failed, the failure is reported
     * and nonSignInWrapper is cancelled; in mode 1, only queued requests are completed and the
     * mode is left unchanged. If pendingFailure failed and pendingResult succeeded, signInWrapper
     * is cancelled and pendingFailure is reported. While a needed result is still null, nothing
     * happens.
     */
    static void maybeNotifyResults(CompositeGoogleApiClient client) {
        if (isSuccess(client.pendingFailure)) {
            // A code 4 pendingResult counts as success here, so a client that still needs sign-in
            // completes the success path.
            if (isSuccess(client.pendingResult) || client.isSignInRequired()) {
                switch (client.connectionMode) {
                    case 1:
                        client.reportPendingExceptions();
                        break;
                    case 2:
                        NullChecks.requireNonNull(client.apiClient).onConnected(client.savedBundle);
                        client.reportPendingExceptions();
                        break;
                    default:
                        Log.wtf("CompositeGAC", "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new AssertionError());
                }

                client.connectionMode = 0;
                return;
            }
            ConnectionResult pendingResult = client.pendingResult;
            if (pendingResult != null) {
                if (client.connectionMode == 1) {
                    client.reportPendingExceptions();
                    return;
                }
                client.notifyFailure(pendingResult);
                client.nonSignInWrapper.cancel();
                return;
            }
        } else {
            if (client.pendingFailure != null && isSuccess(client.pendingResult)) {
                client.signInWrapper.cancel();
                client.notifyFailure(NullChecks.requireNonNull(client.pendingFailure));
                return;
            }
            ConnectionResult pendingFailure = client.pendingFailure;
            if (pendingFailure != null) {
                ConnectionResult pendingResult = client.pendingResult;
                if (pendingResult != null) {
                    // Both results failed: report the one picked by comparing the wrappers' failure order.
                    client.notifyFailure(client.signInWrapper.connectionFailurePriority < client.nonSignInWrapper.connectionFailurePriority
                            ? pendingResult : pendingFailure);
                }
            }
        }
    }

    /**
     * True only when pendingResult exists and its error code is 4, which is the value onUpdate
     * stores.
     */
    final boolean isSignInRequired() {
        return this.pendingResult != null && this.pendingResult.getErrorCode() == 4;
    }

    /**
     * Reads the mode under the lock. onUpdate and handleRequest call this while already holding
     * the same lock, so the lock must be reentrant or those calls would deadlock.
     */
    public final boolean isConnected() {
        this.lock.lock();

        boolean result;
        try {
            result = this.connectionMode == 2;
        } finally {
            this.lock.unlock();
        }

        return result;
    }

    @Override
    public final void cancel() {
        // Resets both results and the mode without taking the lock, cancels both wrappers, and
        // only then completes the queued requests.
        this.pendingResult = null;
        this.pendingFailure = null;
        this.connectionMode = 0;
        this.nonSignInWrapper.cancel();
        this.signInWrapper.cancel();
        this.reportPendingExceptions();
    }

    @Override
    public final ApiCalls.MethodCall execute(ApiCalls.MethodCall call) {
        // While isSignInRequired holds, sign-in calls complete at once with a code 4 status
        // carrying the sign-in PendingIntent, which is null if no client provides sign-in. Other
        // calls go to the wrapper that owns their client key.
        if (this.isSignInCall(call)) {
            if (this.isSignInRequired()) {
                call.setResult(new com.google.android.gms.common.api.Status(4, null, this.getSignInPendingIntent()));
                return call;
            }

            return this.signInWrapper.execute(call);
        }
        return this.nonSignInWrapper.execute(call);
    }

    @Override
    public final void onTransformsCleared() {
        this.nonSignInWrapper.onTransformsCleared();
        this.signInWrapper.onTransformsCleared();
    }

    @Override
    public final void onUpdate() {
        // Stops only the sign-in side and records code 4 in pendingResult. If the client was
        // connected, a PendingRequestsTask for this client is posted to a handler on its looper;
        // otherwise queued requests are completed at once.
        this.lock.lock();

        try {
            boolean wasConnected = this.isConnected();
            this.signInWrapper.cancel();
            this.pendingResult = new ConnectionResult(4);
            if (wasConnected) {
                (new MainLooperHandler(this.looper)).post(new PendingRequestsTask(this));
            } else {
                this.reportPendingExceptions();
            }
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Prints the sign-in wrapper as authClient first, then the other wrapper as anonClient,
        // each indented two spaces beyond prefix.
        writer.append(prefix).append("authClient").println(":");
        String valueOf = String.valueOf(prefix);
        this.signInWrapper.dump(valueOf.concat("  "), fd, writer, args);
        writer.append(prefix).append("anonClient").println(":");
        valueOf = String.valueOf(prefix);
        this.nonSignInWrapper.dump(valueOf.concat("  "), fd, writer, args);
    }

    @Override
    public final void connect() {
        // Enters mode 2 and clears the flag and both results before starting the non-sign-in
        // wrapper and then the sign-in wrapper; takes no lock.
        this.connectionMode = 2;
        this.connectionRequested = false;
        this.pendingResult = null;
        this.pendingFailure = null;
        this.nonSignInWrapper.connect();
        this.signInWrapper.connect();
    }

    @Override
    public final boolean isConnecting() {
        // True only while the non-sign-in wrapper is connecting and, in addition, the sign-in
        // wrapper is connecting, sign-in is required, or the mode is 1. Example: non-sign-in
        // connecting, sign-in idle and pendingResult code 4 gives true; non-sign-in idle gives
        // false whatever else holds.
        this.lock.lock();

        try {
            if (this.nonSignInWrapper.isConnecting()) {
                if (this.signInWrapper.isConnecting() || this.isSignInRequired()) {
                    return true;
                }
                if (this.connectionMode == 1) {
                    return true;
                }
            }
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean handleRequest(ConnectionRequest pending) {
        // Accepts the request only when the client is connected or connecting and the sign-in
        // wrapper is not already connecting. It then queues the request, keeps mode 2 unchanged,
        // clears pendingResult and reconnects the sign-in side. Returns whether the request was
        // queued.
        this.lock.lock();
        boolean added = false;

        try {
            if (this.isConnected() || this.isConnecting()) {
                if (!this.signInWrapper.isConnecting()) {
                    added = true;
                    this.pendingExceptions.add(pending);
                    if (this.connectionMode == 0) {
                        this.connectionMode = 1;
                    }

                    this.pendingResult = null;
                    this.signInWrapper.connect();
                }
            }
        } finally {
            this.lock.unlock();
        }

        return added;
    }

    /**
     * These static helpers read or write private state without taking the lock.
     */
    static boolean isConnectionRequested(CompositeGoogleApiClient client) {
        return client.connectionRequested;
    }

    static void setConnectionRequested(CompositeGoogleApiClient client, boolean newValue) {
        client.connectionRequested = newValue;
    }

    static void setPendingResult(CompositeGoogleApiClient client, ConnectionResult result) {
        client.pendingResult = result;
    }

    static void setPendingFailure(CompositeGoogleApiClient client, ConnectionResult newValue) {
        client.pendingFailure = newValue;
    }

    static Lock getLock(CompositeGoogleApiClient client) {
        return client.lock;
    }

    static ConnectionWrapper getSignInWrapper(CompositeGoogleApiClient client) {
        return client.signInWrapper;
    }

    static ConnectionWrapper getNonSignInWrapper(CompositeGoogleApiClient client) {
        return client.nonSignInWrapper;
    }

    static ConnectionResult getPendingResult(CompositeGoogleApiClient client) {
        return client.pendingResult;
    }
}
