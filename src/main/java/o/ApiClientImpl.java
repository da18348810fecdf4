/*
 * Manages the connection of a client that bundles several API client instances, all under one
 * shared lock. connect() picks a sign-in mode, and applySignInMode builds a single state object,
 * either a composite or a ConnectionWrapper. Connecting, request handling, execute and dump are
 * then delegated to that state object. After a suspension it can enter a resuming phase: handler
 * messages 1 and 2 are scheduled, an update receiver may be registered, and calls executed
 * meanwhile are failed at once. Calls held in workQueue run when onConnected fires, and disconnect
 * cancels them.
 */
package o;

import com.google.android.gms.common.util.ClientLibraryUtils;

import com.google.android.gms.common.ConnectionResult;

import app.NullChecks;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class ApiClientImpl extends ApiClient implements StateCallbacks {
    final Map apiMap;
    private final ClientEventManager eventManager;
    final ClientSettings clientConfig;
    final Map clients;
    /**
     * Set by onConnectionSuspended and cleared by stopResuming; it is read by connectIfResuming,
     * execute and onConnectionFailed.
     */
    volatile boolean resuming;
    private final ArrayList clientCallbacks;
    private final Context context;
    private final Looper looper;
    private final ClientHandler handler;
    final UnconsumedCalls unconsumedCalls;
    final Lock lock;
    private final int autoManageId;
    private long resumeTimeoutMillis;
    private long recheckDelayMillis;
    private final ListenerRegistry listenerRegistry;
    private final EventStateSource eventState;
    private final AvailabilityChecker availability;
    UpdateReceiver updateReceiver;
    final ApiSpec.ClientBuilder clientBuilder;
    private ClientState state = null;
    /**
     * Calls held here are executed in FIFO order by onConnected, failed by execute while resuming,
     * and cancelled and cleared by disconnect.
     */
    final Queue workQueue = new LinkedList();
    Set registeredSet;
    Set pendingTransforms;
    /**
     * Stays null until the constructor (auto-managed case) or connect() sets it; applySignInMode
     * refuses to change it once set.
     */
    private Integer signInMode;

    public ApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings clientSettings, AvailabilityChecker googleApiAvailabilityLight, ApiSpec.ClientBuilder abstractClientBuilder, Map map, List connectionListeners, List failureListeners, Map clients, int autoManageId, int initialSignInMode, ArrayList clientCallbacks) {
        // The resume timeout is 120000 ms when not package-side and 10000 ms when package-side; it
        // delays handler message 1 in onConnectionSuspended.
        this.resumeTimeoutMillis = !ClientLibraryUtils.isPackageSide() ? 120000 : 10000;
        this.recheckDelayMillis = 5000;
        this.registeredSet = new HashSet();
        this.listenerRegistry = new ListenerRegistry();
        this.signInMode = null;
        this.pendingTransforms = null;
        this.eventState = new ClientEventStateSource(this);
        this.context = context;
        this.lock = lock;
        this.eventManager = new ClientEventManager(looper, this.eventState);
        this.looper = looper;
        this.handler = new ClientHandler(this, looper);
        this.availability = googleApiAvailabilityLight;
        this.autoManageId = autoManageId;
        // A negative autoManageId leaves signInMode null, so connect() picks it later with
        // selectSignInMode.
        if (this.autoManageId >= 0) {
            this.signInMode = initialSignInMode;
        }
        this.apiMap = map;
        this.clients = clients;
        this.clientCallbacks = clientCallbacks;
        this.unconsumedCalls = new UnconsumedCalls();
        for (ApiClient.ConnectionListener listener : (List<ApiClient.ConnectionListener>) connectionListeners) {
            this.eventManager.registerConnectionListener(listener);
        }
        for (ApiClient.FailureListener failureListener : (List<ApiClient.FailureListener>) failureListeners) {
            this.eventManager.registerFailureListener(failureListener);
        }
        this.clientConfig = clientSettings;
        this.clientBuilder = abstractClientBuilder;
    }

    // Sign-in modes: 1 = required, 2 = optional, 3 = none.
    public static int selectSignInMode(Iterable iterable, boolean allowOptional) {
        boolean requiresSignIn = false;
        boolean providesSignIn = false;
        for (ApiSpec.ClientInstance client : (Iterable<ApiSpec.ClientInstance>) iterable) {
            requiresSignIn |= client.requiresSignIn();
            providesSignIn |= client.providesSignIn();
        }
        // Examples: no client requires sign-in gives 3; some client requires it but none provides
        // it gives 1; both are true with allowOptional true gives 2, and with allowOptional false
        // gives 1.
        if (!requiresSignIn) {
            return 3;
        }
        if (!providesSignIn || !allowOptional) {
            return 1;
        }
        return 2;
    }

    static String modeName(int i) {
        switch (i) {
            case 1:
                return "SIGN_IN_MODE_REQUIRED";
            case 2:
                return "SIGN_IN_MODE_OPTIONAL";
            case 3:
                return "SIGN_IN_MODE_NONE";
            default:
                return "UNKNOWN";
        }
    }

    private final void applySignInMode(int mode) {
        // The first call fixes the mode, and a later call with a different mode throws, e.g. 3
        // followed by 1.
        if (this.signInMode == null) {
            this.signInMode = mode;
        } else if (this.signInMode.intValue() != mode) {
            throw new IllegalStateException("Cannot use sign-in mode: " + modeName(mode) + ". Mode was already set to " + modeName(this.signInMode.intValue()));
        }
        // The state object is built only once, so repeat calls just validate the mode.
        if (this.state != null) {
            return;
        }
        boolean requiresSignIn = false;
        boolean providesSignIn = false;
        for (ApiSpec.ClientInstance client : (Collection<ApiSpec.ClientInstance>) this.clients.values()) {
            requiresSignIn |= client.requiresSignIn();
            providesSignIn |= client.providesSignIn();
        }
        switch (this.signInMode.intValue()) {
            case 1:
                if (!requiresSignIn) {
                    throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
                }
                if (providesSignIn) {
                    throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
                }
                break;
            case 2:
                if (requiresSignIn) {
                    // Optional mode with at least one client that requires sign-in gets the
                    // composite state.
                    this.state = CompositeGoogleApiClient.create(this.context, this, this.lock, this.looper, this.availability, this.clients, this.clientConfig, this.apiMap, this.clientBuilder, this.clientCallbacks);
                    return;
                }
                break;
        }
        // Every other case gets a ConnectionWrapper: mode 3, mode 1 after passing both checks, and
        // mode 2 when no client requires sign-in.
        this.state = new ConnectionWrapper(this.context, this, this.lock, this.looper, this.availability, this.clients, this.clientConfig, this.apiMap, this.clientBuilder, this.clientCallbacks, this);
    }

    final void startConnecting() {
        this.eventManager.enableCallbacks();
        // The state must already exist (built by applySignInMode), otherwise the null check fails;
        // callbacks are re-enabled first so listeners hear about the new attempt.
        NullChecks.requireNonNull(this.state).connect();
    }

    static void stopResumingAndConnect(ApiClientImpl client) {
        client.lock.lock();
        try {
            // Reconnects only if a resuming phase was actually active; stopResuming also clears it
            // and cancels the pending handler messages.
            if (client.stopResuming()) {
                client.startConnecting();
            }
        } finally {
            client.lock.unlock();
        }
    }

    static void connectIfResuming(ApiClientImpl client) {
        client.lock.lock();
        try {
            // Unlike stopResumingAndConnect, this leaves the resuming flag and its scheduled
            // messages in place.
            if (client.resuming) {
                client.startConnecting();
            }
        } finally {
            client.lock.unlock();
        }
    }

    public final boolean isConnected() {
        // With no state object yet, the client counts as not connected.
        return this.state != null && this.state.isConnected();
    }

    final String dumpToString() {
        StringWriter stringWriter = new StringWriter();
        dump("", null, new PrintWriter(stringWriter), null);
        return stringWriter.toString();
    }

    @Override
    public final boolean handleRequest(ConnectionRequest connectionRequest) {
        return this.state != null && this.state.handleRequest(connectionRequest);
    }

    @Override
    public final void notifyStateUpdate() {
        if (this.state != null) {
            this.state.onUpdate();
        }
    }

    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            // Unconsumed calls are released before the state is cancelled.
            this.unconsumedCalls.release();
            if (this.state != null) {
                this.state.cancel();
            }
            this.listenerRegistry.cancel();
            for (Object queued : this.workQueue) {
                BasePendingResult result = (ApiCalls.MethodCall) queued;
                // Each queued call gets zan(null) before it is cancelled, and the queue is then
                // cleared.
                result.zan(null);
                result.cancel();
            }
            this.workQueue.clear();
            // Resuming is stopped and callbacks are disabled only when a state object exists.
            if (this.state != null) {
                stopResuming();
                this.eventManager.disableCallbacks();
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void connect() {
        this.lock.lock();
        try {
            if (this.autoManageId >= 0) {
                // Auto-managed clients must already carry a mode from the constructor.
                NullChecks.checkState(this.signInMode != null, "Sign-in mode should have been set explicitly by auto-manage.");
            } else if (this.signInMode == null) {
                // allowOptional is false here, so this can choose only 1 or 3, never optional.
                this.signInMode = selectSignInMode(this.clients.values(), false);
            } else if (this.signInMode.intValue() == 2) {
                // An explicitly set optional mode is rejected on this path.
                throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }
            int intValue = NullChecks.requireNonNull(this.signInMode).intValue();
            // The lock is taken a second time; the matching unlock in the inner finally keeps
            // acquire and release counts balanced.
            this.lock.lock();
            // Only modes 1, 2 and 3 pass the argument check below.
            boolean z = intValue == 3 || intValue == 1 || intValue == 2;
            try {
                NullChecks.checkArgument(z, "Illegal sign-in mode: " + intValue);
                applySignInMode(intValue);
                startConnecting();
            } finally {
                this.lock.unlock();
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void registerFailureListener(ApiClient.FailureListener failureListener) {
        this.eventManager.registerFailureListener(failureListener);
    }

    @Override
    public final void unregisterFailureListener(ApiClient.FailureListener failureListener) {
        this.eventManager.unregisterFailureListener(failureListener);
    }

    @ResultIgnorabilityUnspecified
    final boolean stopResuming() {
        if (!this.resuming) {
            return false;
        }
        this.resuming = false;
        this.handler.removeMessages(2);
        this.handler.removeMessages(1);
        if (this.updateReceiver != null) {
            this.updateReceiver.unregister();
            this.updateReceiver = null;
        }
        return true;
    }

    @Override
    public final void onConnectionSuspended(int reason, boolean skipResume) {
        int cause;
        // Only reason 1 while not already resuming can start a resume. Any other reason, or reason
        // 1 during an ongoing resume, is reported unchanged.
        if (reason != 1 || this.resuming) {
            cause = reason;
        } else if (skipResume) {
            cause = 1;
        } else {
            // Example: reason 1, not resuming and skipResume false sets resuming and sends message
            // 1 after resumeTimeoutMillis and message 2 after 5000 ms; cause stays 1.
            this.resuming = true;
            if (this.updateReceiver == null && !ClientLibraryUtils.isPackageSide()) {
                try {
                    this.updateReceiver = this.availability.registerUpdateReceiver(this.context.getApplicationContext(), new UpdateListener(this));
                } catch (SecurityException e) {
                }
            }
            this.handler.sendMessageDelayed(this.handler.obtainMessage(1), this.resumeTimeoutMillis);
            this.handler.sendMessageDelayed(this.handler.obtainMessage(2), this.recheckDelayMillis);
            cause = 1;
        }
        // Iterates over a snapshot array of the unconsumed calls rather than the live collection;
        // each call not yet ready is forced to fail with the disconnected status.
        BasePendingResult[] pendingResults = (BasePendingResult[]) this.unconsumedCalls.calls.toArray(new BasePendingResult[0]);
        for (BasePendingResult pendingResult : pendingResults) {
            pendingResult.forceFailureUnlessReady(UnconsumedCalls.DISCONNECTED_STATUS);
        }
        this.eventManager.onConnectionSuspended(cause);
        this.eventManager.disableCallbacks();
        // For cause 2, connecting restarts immediately, and startConnecting re-enables the
        // callbacks that were just disabled.
        if (cause == 2) {
            startConnecting();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult outcome) {
        // When availability reports an update in progress for this error code, resuming is kept
        // alive rather than stopped.
        if (!this.availability.isUpdating(this.context, outcome.getErrorCode())) {
            stopResuming();
        }
        // While resuming, failure listeners are not told, so the resume can still succeed.
        if (!this.resuming) {
            this.eventManager.onConnectionFailed(outcome);
            this.eventManager.disableCallbacks();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Held calls are executed before listeners hear onConnected, so they run ahead of work the
        // listeners start.
        while (!this.workQueue.isEmpty()) {
            execute((ApiCalls.MethodCall) this.workQueue.remove());
        }
        this.eventManager.onConnected(bundle);
    }

    @Override
    @ResultIgnorabilityUnspecified
    public final <A extends ApiSpec.AnyClient, T extends ApiCalls.MethodCall<? extends CallResult, A>> T execute(T t) {
        ApiSpec api = t.getApi();
        // Rejects a call whose client key is not among the configured clients; the message names
        // the API when the call has one.
        NullChecks.checkArgument(this.clients.containsKey(t.getClientKey()), "GoogleApiClient is not configured to use " + (api != null ? api.getName() : "the API") + " required for this call.");
        this.lock.lock();
        try {
            // Executing before connect() has built a state object throws.
            if (this.state == null) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            } else if (this.resuming) {
                // While resuming, the new call and every earlier held call are tracked as
                // unconsumed and failed with RESULT_INTERNAL_ERROR. The caller still gets its call
                // back.
                this.workQueue.add(t);
                while (!this.workQueue.isEmpty()) {
                    ApiCalls.MethodCall call = (ApiCalls.MethodCall) this.workQueue.remove();
                    this.unconsumedCalls.add(call);
                    call.failWith(Status.RESULT_INTERNAL_ERROR);
                }
                return t;
            } else {
                // Otherwise the state object decides how to run or hold the call.
                t = (T) this.state.execute(t);
                return t;
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final Looper getLooper() {
        return this.looper;
    }

    @Override
    public final <C extends ApiSpec.Client> C getClient(ApiSpec.ClientKey<C> clientKey) {
        ApiSpec.ClientInstance client = (ApiSpec.ClientInstance) this.clients.get(clientKey);
        // Fails when the key was not configured for this client.
        NullChecks.checkNotNull(client, "Appropriate Api was not requested.");
        return (C) client;
    }

    @Override
    public final void removePendingTransform(PendingTransform transform) {
        this.lock.lock();
        try {
            // Removing from a null set or removing an unknown transform only logs and changes
            // nothing.
            if (this.pendingTransforms == null) {
                Log.wtf("GoogleApiClientImpl", "Attempted to remove pending transform when no transforms are registered.", new Exception());
            } else if (!this.pendingTransforms.remove(transform)) {
                Log.wtf("GoogleApiClientImpl", "Failed to remove pending transform - this may lead to memory leaks!", new Exception());
            } else {
                this.lock.lock();
                try {
                    // Returns while other transforms remain; the outer finally still releases the
                    // outer lock.
                    if (this.pendingTransforms != null && !this.pendingTransforms.isEmpty()) {
                        return;
                    }
                } finally {
                    this.lock.unlock();
                }
                // The state is notified only once the last transform is gone.
                if (this.state != null) {
                    this.state.onTransformsCleared();
                }
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void addPendingTransform(PendingTransform transform) {
        this.lock.lock();
        try {
            // The set is created lazily, and as a HashSet it stores an equal transform only once.
            if (this.pendingTransforms == null) {
                this.pendingTransforms = new HashSet();
            }
            this.pendingTransforms.add(transform);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Each line starts with the given prefix; after the context, resuming flag and queue
        // sizes, the state object appends its own dump when it exists.
        printWriter.append(str).append("mContext=").println(this.context);
        printWriter.append(str).append("mResuming=").print(this.resuming);
        printWriter.append(" mWorkQueue.size()=").print(this.workQueue.size());
        printWriter.append(" mUnconsumedApiCalls.size()=").println(this.unconsumedCalls.calls.size());
        if (this.state != null) {
            this.state.dump(str, fileDescriptor, printWriter, strArr);
        }
    }
}
