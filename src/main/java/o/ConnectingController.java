/*
 * Drives one connection attempt through two steps: first binding every client's service alongside
 * an optional sign-in client, then getting remote services from clients that have no result yet.
 * begin resets the state and submits a binding task, while handleSignInResponse and
 * getRemoteServices move the attempt into step 1. Each client callback counts remainingConnections
 * down through countDownConnection, which either completes the connection or fails it with the
 * best-priority recorded result. Background work runs on ConnectingExecutor and is tracked in
 * pendingTasks, so fail and tryDisconnect can cancel it. The static accessors give other classes
 * in the package access to private state and helpers.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import app.NullChecks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

public final class ConnectingController implements ConnectionState {

    // 0 while binding services and signing in, 1 while getting remote services
    private int currentStep;
    private final Bundle connectionHint;
    /**
     * Keys of optional APIs whose clients need sign-in, filled by begin; skipSignIn records code
     * 17 for each of them that lacks a result.
     */
    private final Set optionalSignInKeys;
    /**
     * Futures of the submitted tasks; cancelPendingTasks interrupts and cancels them, then empties
     * the list.
     */
    private final ArrayList pendingTasks;
    final ConnectionWrapper apiClientState;
    private final Map apis;
    private final AvailabilityChecker availability;
    private final ApiSpec.ClientBuilder signInClientBuilder;
    private final Lock lock;
    private final Context context;
    final ClientSettings clientSettings;
    /**
     * Number of clients still expected to report in the current step; begin and getRemoteServices
     * reset it to the number of clients.
     */
    private int remainingConnections;
    boolean signedIn;
    boolean shouldSaveAccount;
    boolean fromCrossClientAuth;
    /**
     * The failure to report when the step ends, paired with failedPriority; a lower priority
     * number replaces it in recordResult.
     */
    private ConnectionResult failedResult;
    private int failedPriority;
    /**
     * Stays true unless some non-optional API needs sign-in; only then can a sign-in failure
     * without a resolution be skipped.
     */
    private boolean signInOptional;
    private boolean signInRequired;
    private SignInCallbacks2 signInClient;
    AccountAccessor accountAccessor;

    public ConnectingController(ConnectionWrapper apiClientState, ClientSettings clientSettings, Map apis, AvailabilityChecker availability, ApiSpec.ClientBuilder signInClientBuilder, Lock lock, Context context) {
        this.currentStep = 0;
        this.connectionHint = new Bundle();
        this.optionalSignInKeys = new HashSet();
        this.pendingTasks = new ArrayList();
        this.apiClientState = apiClientState;
        this.clientSettings = clientSettings;
        this.apis = apis;
        this.availability = availability;
        this.signInClientBuilder = signInClientBuilder;
        this.lock = lock;
        this.context = context;
    }

    /**
     * Builds the scopes to request: a copy of the settings' base scopes plus the scopes of each
     * optional API that has no connection result yet. Returns an empty set when there are no
     * client settings.
     */
    static Set collectScopes(ConnectingController controller) {
        Set scopes;
        if (controller.clientSettings == null) {
            scopes = Collections.emptySet();
        } else {
            scopes = controller.clientSettings.getScopes();
            // The copy means that adding optional scopes leaves the settings' own set unchanged.
            scopes = new HashSet(scopes);
            Map optionalApis = controller.clientSettings.getOptionalApis();
            for (ApiSpec api : (Set<ApiSpec>) optionalApis.keySet()) {
                if (!controller.apiClientState.connectionResults.containsKey(api.getClientKey())) {
                    scopes.addAll(((ScopedApi) optionalApis.get(api)).scopes);
                }
            }
        }
        return scopes;
    }

    final void getRemoteServices() {
        // Does nothing unless no connections remain and sign-in is either not required or has
        // succeeded.
        if (this.remainingConnections == 0 && (!this.signInRequired || this.signedIn)) {
            List list = new ArrayList();
            this.currentStep = 1;
            // The count covers every client, including those that already hold a result. Those
            // clients are counted down inside the loop, so if all of them have results the loop
            // itself may complete the connection. Example: with 3 clients and 1 result, the count
            // drops to 2 and 2 clients go to the task.
            this.remainingConnections = this.apiClientState.clients.size();
            for (ApiSpec.ClientKey key : (Set<ApiSpec.ClientKey>) this.apiClientState.clients.keySet()) {
                if (!this.apiClientState.connectionResults.containsKey(key)) {
                    list.add(this.apiClientState.clients.get(key));
                } else if (countDownConnection()) {
                    completeConnection();
                }
            }
            // Only clients without a result are handed to the background task, and no task is
            // submitted when there are none.
            if (!list.isEmpty()) {
                this.pendingTasks.add(ConnectingExecutor.get().submit(new GetRemoteServiceTask(this, list)));
            }
        }
    }

    @Override
    public final void connect() {
    }

    /**
     * Marks the state connected, posts OnConnectedTask, saves the account when that was requested,
     * and disconnects the sign-in client without cancelling it.
     */
    private final void completeConnection() {
        this.apiClientState.transitionToConnected();
        ConnectingExecutor.get().execute(new OnConnectedTask(this));
        if (this.signInClient != null) {
            if (this.shouldSaveAccount) {
                this.signInClient.save(NullChecks.requireNonNull(this.accountAccessor), this.fromCrossClientAuth);
            }
            disconnectSignInClient(false);
        }
        // Clients that already reported a connection result are disconnected.
        for (ApiSpec.ClientKey key : (Set<ApiSpec.ClientKey>) this.apiClientState.connectionResults.keySet()) {
            NullChecks.requireNonNull((ApiSpec.Client) this.apiClientState.clients.get(key)).disconnect();
        }
        // An empty hint is passed to onConnected as null.
        Bundle bundle = this.connectionHint.isEmpty() ? null : this.connectionHint;
        this.apiClientState.callbacks.onConnected(bundle);
    }

    private final void cancelPendingTasks() {
        List list = this.pendingTasks;
        for (int i = 0; i < list.size(); i++) {
            ((Future) list.get(i)).cancel(true);
        }
        this.pendingTasks.clear();
    }

    @Override
    public final void begin() {
        this.apiClientState.connectionResults.clear();
        this.signInRequired = false;
        this.failedResult = null;
        this.currentStep = 0;
        this.signInOptional = true;
        this.signedIn = false;
        this.shouldSaveAccount = false;
        Map hashMap = new HashMap();
        int priorityOneFound = 0;
        for (ApiSpec api : (Set<ApiSpec>) this.apis.keySet()) {
            ApiSpec.Client client = NullChecks.requireNonNull((ApiSpec.Client) this.apiClientState.clients.get(api.getClientKey()));
            // Once any API has priority 1, the flag stays at 1 for the rest of the loop.
            priorityOneFound = api.getClientBuilder().getPriority() == 1 ? 1 : priorityOneFound;
            boolean isOptional = ((Boolean) this.apis.get(api)).booleanValue();
            if (client.requiresSignIn()) {
                this.signInRequired = true;
                if (isOptional) {
                    this.optionalSignInKeys.add(api.getClientKey());
                } else {
                    // A single non-optional API that needs sign-in is enough to make sign-in
                    // failures fatal.
                    this.signInOptional = false;
                }
            }
            hashMap.put(client, new ApiConnectionCallbacks(this, api, isOptional));
        }
        // An API of priority 1 connects without the sign-in client.
        if (priorityOneFound != 0) {
            this.signInRequired = false;
        }
        if (this.signInRequired) {
            NullChecks.requireNonNull(this.clientSettings);
            NullChecks.requireNonNull(this.signInClientBuilder);
            // The session id is set to the identity hash code of the API client.
            this.clientSettings.setSessionId(System.identityHashCode(this.apiClientState.apiClient));
            // The same listener is passed twice to buildClient, in both listener positions.
            SignInConnectionListener listener = new SignInConnectionListener(this, null);
            this.signInClient = (SignInCallbacks2) this.signInClientBuilder.buildClient(this.context, this.apiClientState.apiClient.getLooper(), this.clientSettings, this.clientSettings.getSignInOptions(), listener, listener);
        }
        // Every client has to report back in step 0 before getRemoteServices will proceed.
        this.remainingConnections = this.apiClientState.clients.size();
        this.pendingTasks.add(ConnectingExecutor.get().submit(new ServiceBindingsTask(this, hashMap)));
    }

    /**
     * Continues without sign-in: clears the registered set and records code 17 for optional
     * sign-in APIs that still lack a result, so step 1 counts them as already reported.
     */
    final void skipSignIn() {
        this.signInRequired = false;
        this.apiClientState.apiClient.registeredSet = Collections.emptySet();
        for (ApiSpec.ClientKey key : (Set<ApiSpec.ClientKey>) this.optionalSignInKeys) {
            if (!this.apiClientState.connectionResults.containsKey(key)) {
                this.apiClientState.connectionResults.put(key, new ConnectionResult(17, null));
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Any suspension during connecting fails the whole attempt with code 8.
        fail(new ConnectionResult(8, null));
    }

    @Override
    public final ApiCalls.MethodCall execute(ApiCalls.MethodCall call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, ApiSpec api, boolean onlyIfResolvable) {
        // A callback that arrives outside step 1 makes isInStep fail the attempt, so nothing is
        // recorded.
        if (isInStep(1)) {
            recordResult(result, api, onlyIfResolvable);
            if (countDownConnection()) {
                completeConnection();
            }
        }
    }

    // Keeps the result of the highest-priority API as the failure to report.
    final void recordResult(ConnectionResult result, ApiSpec api, boolean onlyIfResolvable) {
        // Example: results from priority 2 and then priority 1 keep the priority-1 result, and a
        // later priority-1 result does not replace it because the comparison is strict.
        int priority = api.getClientBuilder().getPriority();
        // With onlyIfResolvable set, a result is considered only when it has a resolution or the
        // availability checker gives an intent for its code. The result is stored under its client
        // key in either case.
        if (!onlyIfResolvable || result.hasResolution() || this.availability.getResolutionIntent(result.getErrorCode()) != null) {
            if (this.failedResult == null || priority < this.failedPriority) {
                this.failedResult = result;
                this.failedPriority = priority;
            }
        }
        this.apiClientState.connectionResults.put(api.getClientKey(), result);
    }

    @Override
    public final boolean tryDisconnect() {
        // Always reports success, after cancelling the tasks, cancelling and disconnecting the
        // sign-in client, and moving the state to disconnected with no result.
        cancelPendingTasks();
        disconnectSignInClient(true);
        this.apiClientState.transitionToDisconnected((ConnectionResult) null);
        return true;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // In step 1, counts one client as reported and merges its bundle into the hint that
        // onConnected later receives.
        if (isInStep(1)) {
            if (bundle != null) {
                this.connectionHint.putAll(bundle);
            }
            if (countDownConnection()) {
                completeConnection();
            }
        }
    }

    // Returns true once every client has reported back and none has failed.
    final boolean countDownConnection() {
        // Example: with 2 remaining, the first call leaves 1 and returns false. The second call
        // reaches 0 and returns true only if no failure was recorded; otherwise it stores the
        // failure's priority and fails with that result.
        int i = this.remainingConnections - 1;
        this.remainingConnections = i;
        if (i > 0) {
            return false;
        }
        // Going below zero means more callbacks arrived than there are clients, and the attempt
        // fails with code 8.
        if (i < 0) {
            Log.w("GACConnecting", this.apiClientState.apiClient.dumpToString());
            Log.wtf("GACConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            fail(new ConnectionResult(8, null));
            return false;
        } else if (this.failedResult == null) {
            return true;
        } else {
            this.apiClientState.connectionFailurePriority = this.failedPriority;
            fail(this.failedResult);
            return false;
        }
    }

    private final void fail(ConnectionResult result) {
        cancelPendingTasks();
        // The sign-in client is cancelled only when the result has no resolution.
        disconnectSignInClient(!result.hasResolution());
        this.apiClientState.transitionToDisconnected(result);
        this.apiClientState.callbacks.onConnectionFailed(result);
    }

    private final boolean canIgnoreFailure(ConnectionResult result) {
        // Allows skipping only when every API that needs sign-in is optional and the failure
        // offers no resolution.
        return this.signInOptional && !result.hasResolution();
    }

    private final void disconnectSignInClient(boolean clearAccount) {
        if (this.signInClient != null) {
            // cancel runs only when it is requested and the client is still connected, while
            // disconnect runs in every case and the account accessor is dropped.
            if (this.signInClient.isConnected() && clearAccount) {
                this.signInClient.cancel();
            }
            this.signInClient.disconnect();
            NullChecks.requireNonNull(this.clientSettings);
            this.accountAccessor = null;
        }
    }

    /**
     * Returns true when the current step matches. Otherwise it logs the client dump and both step
     * names, fails the attempt with code 8 and returns false, so callers simply return.
     */
    private final boolean isInStep(int step) {
        if (this.currentStep == step) {
            return true;
        }
        Log.w("GACConnecting", this.apiClientState.apiClient.dumpToString());
        Log.w("GACConnecting", "Unexpected callback in " + toString());
        Log.w("GACConnecting", "mRemainingConnections=" + this.remainingConnections);
        Exception exception = new Exception();
        String currentStepName = String.valueOf(stepName(this.currentStep));
        Log.e("GACConnecting", new StringBuilder((currentStepName.length() + 75) + String.valueOf(stepName(step)).length()).append("GoogleApiClient connecting is in step ").append(currentStepName).append(" but received callback for step ").append(stepName(step)).toString(), exception);
        fail(new ConnectionResult(8, null));
        return false;
    }

    /**
     * Any step other than 0 is named as the remote-service step.
     */
    private static final String stepName(int step) {
        switch (step) {
            case 0:
                return "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            default:
                return "STEP_GETTING_REMOTE_SERVICE";
        }
    }

    /**
     * Ignores the response, after isInStep has failed the attempt, unless the attempt is in step
     * 0. A successful sign-in whose account resolution failed still fails the attempt. A full
     * success stores the account and its two flags, then tries to start step 1. A failed sign-in
     * is skipped when canIgnoreFailure allows it, and otherwise the attempt fails.
     */
    static void handleSignInResponse(ConnectingController controller, SignInResponse response) {
        if (!controller.isInStep(0)) {
            return;
        }
        ConnectionResult result = response.getConnectionResult();
        if (result.isSuccess()) {
            EventGDTLogger accountResponse = NullChecks.requireNonNull(response.getResolveAccountResponse());
            ConnectionResult accountResult = accountResponse.getAttribution();
            if (!accountResult.isSuccess()) {
                String description = String.valueOf(accountResult);
                Exception exception = new Exception();
                Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(description), exception);
                controller.fail(accountResult);
                return;
            }
            controller.signedIn = true;
            controller.accountAccessor = NullChecks.requireNonNull(accountResponse.getSessionBinder());
            // These two flags decide in completeConnection whether the account is saved and which
            // cross-client value goes with it.
            controller.shouldSaveAccount = accountResponse.isGranted();
            controller.fromCrossClientAuth = accountResponse.isEnabled();
            controller.getRemoteServices();
            return;
        }
        if (controller.canIgnoreFailure(result)) {
            controller.skipSignIn();
            controller.getRemoteServices();
            return;
        }
        controller.fail(result);
    }

    static boolean isIgnorableFailure(ConnectingController controller, ConnectionResult result) {
        return controller.canIgnoreFailure(result);
    }

    static boolean checkInitialStep(ConnectingController controller, int step) {
        return controller.isInStep(0);
    }

    static boolean isSignInRequired(ConnectingController controller) {
        return controller.signInRequired;
    }

    static void failConnecting(ConnectingController controller, ConnectionResult result) {
        controller.fail(result);
    }

    /**
     * These accessors let other classes in the package reach the controller's private fields.
     */
    static Lock getLock(ConnectingController controller) {
        return controller.lock;
    }

    static SignInCallbacks2 getSignInClient(ConnectingController controller) {
        return controller.signInClient;
    }

    static AccountAccessor getAccountAccessor(ConnectingController controller) {
        return controller.accountAccessor;
    }

    static ClientSettings getClientSettings(ConnectingController controller) {
        return controller.clientSettings;
    }

    static ConnectionWrapper getApiClientState(ConnectingController controller) {
        return controller.apiClientState;
    }

    static AvailabilityChecker getAvailability(ConnectingController controller) {
        return controller.availability;
    }

    static Context getContext(ConnectingController controller) {
        return controller.context;
    }

}
