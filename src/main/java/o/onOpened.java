/*
 * Runs one API client's calls through the manager's handler thread. Calls given to execute run at
 * once while the client is connected, and otherwise wait in a queue that a successful connection
 * drains. Callbacks arriving on other threads are reposted to the handler looper, and most entry
 * points assert that thread with NullChecks.checkHandlerThread. Queue, listener set, registrations
 * and resuming flag are handled there. On success, registrations are replayed, queued calls
 * drained and a delayed idle check armed; a suspension sets resuming and schedules delayed
 * messages 9 and 11; a failure stores its result, waits, or fails queued calls. Calls needing
 * features the client lacks are parked behind feature requests that delayed messages 15 and 16
 * later retry or fail.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import app.NullChecks;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class onOpened implements getMappingFileId.setSplashScreenMessageColor, setTopRightRadiusDp {
    /**
     * Shared owner whose handler, lock, registry, context and settings are reached through static
     * ApiManager accessors.
     */
    final ApiManager manager;
    private final ApiKey apiKey;
    private final setMinimumWidth callbacks;
    /**
     * Set by a suspension or by a failure with error code 18; while true, messages 9 and 11 may be
     * pending. It blocks retryFeatureRequest and enables resumeSignIn and onResumeTimeout. Only
     * cancelPendingMessages clears it.
     */
    boolean resuming;
    private final ResultTracker resultTracker;
    /**
     * Registrations replayed on every successful connection and whose cancel actions run on
     * suspension; while non-empty, the idle check never disconnects the client.
     */
    private final Map<getAccessibilityTraversalAfter.setSplashScreenMessageColor, RegistrationMethods> clientSettings;
    /**
     * Feature requests waiting on their delayed messages; lookups use equals, so an equal request
     * is rescheduled rather than added twice.
     */
    final List<enrollExport> pendingFeatureRequests;
    /**
     * Changed only through incrementAttempts and read through getAttempts; nothing in this class
     * resets it.
     */
    private int attempts;
    /**
     * FIFO of calls not yet run, kept across suspensions; failAll and the drain remove entries
     * from it.
     */
    final Queue<MiddleOutStrategy> pendingCalls;
    /**
     * One-shot listeners: notifyListeners clears the set after delivering, so each listener hears
     * at most one result.
     */
    private final Set<ConnectionResultListener> connectionListeners;
    /**
     * Kept only when a failure arrives with an empty queue; cleared by every success, suspension
     * and new failure. execute replays it when it has a resolution.
     */
    private ConnectionResult lastConnectionResult;
    @NotOnlyInitialized
    final Api.setIpadBundleId client;
    private final int clientIndex;

    /**
     * Builds the client on the handler's looper with this object as its connection callbacks. The
     * sign-in coordinator exists only for clients that require sign-in, and connect dereferences
     * it only in that case.
     */
    public onOpened(ApiManager manager, setOnActionUpListener listener) {
        this.manager = manager;
        this.pendingCalls = new LinkedList<>();
        this.connectionListeners = new HashSet();
        this.clientSettings = new HashMap<>();
        this.pendingFeatureRequests = new ArrayList();
        this.lastConnectionResult = null;
        this.attempts = 0;
        Api.setIpadBundleId newClient = listener.buildClient(ApiManager.getHandler(manager).getLooper(), this);
        this.client = newClient;
        this.apiKey = listener.getApiKey();
        this.resultTracker = new ResultTracker();
        this.clientIndex = listener.getClientIndex();
        if (newClient.requiresSignIn()) {
            this.callbacks = listener.createSignInCoordinator(ApiManager.getContext(manager), ApiManager.getHandler(manager));
        } else {
            this.callbacks = null;
        }
    }

    /**
     * Walks a copy of the queue so calls can be removed from the live queue mid-loop. It stops as
     * soon as the client is no longer connected, for example after a DeadObjectException in
     * runStrategy. Calls for which tryExecute returns false stay queued in their original order.
     */
    final void drainPendingStrategies() {
        ArrayList arrayList = new ArrayList(this.pendingCalls);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            MiddleOutStrategy strategy = (MiddleOutStrategy) arrayList.get(i);
            if (this.client.isConnected()) {
                if (tryExecute(strategy)) {
                    this.pendingCalls.remove(strategy);
                }
            } else {
                return;
            }
        }
    }

    /**
     * Removing before sending keeps at most one message 12 per key pending, so each successful
     * call pushes the idle check back by the manager's timeout.
     */
    private final void scheduleHeartbeat() {
        ApiManager.getHandler(this.manager).removeMessages(12, this.apiKey);
        ApiManager.getHandler(this.manager).sendMessageDelayed(ApiManager.getHandler(this.manager).obtainMessage(12, this.apiKey), ApiManager.getTimeout(this.manager));
    }

    /**
     * Acts only while resuming, cancelling the 9 and 11 messages scheduled by handleSuspended and
     * clearing the flag.
     */
    private final void cancelPendingMessages() {
        if (this.resuming) {
            ApiManager.getHandler(this.manager).removeMessages(11, this.apiKey);
            ApiManager.getHandler(this.manager).removeMessages(9, this.apiKey);
            this.resuming = false;
        }
    }

    /**
     * Queued calls are kept; only the stored result is dropped. The cause and the client's last
     * disconnect message go to the result tracker. Message 9 fires after 5000 ms and message 11
     * after 120000 ms.
     */
    private final void handleSuspended(int cause) {
        clearConnectionResult();
        this.resuming = true;
        this.resultTracker.getDrawableState(cause, this.client.getLastDisconnectMessage());
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 9, this.apiKey), 5000L);
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 11, this.apiKey), 120000L);
        ApiManager.getRegistry(this.manager).cancel();
        // Each registration's cancel action runs here, and handleConnected replays the
        // registrations after the next success.
        for (RegistrationMethods entry : this.clientSettings.values()) {
            entry.cancel.run();
        }
    }

    private final void notifyListeners(ConnectionResult result) {
        for (ConnectionResultListener listener : this.connectionListeners) {
            String packageName = null;
            // The endpoint package name is fetched only when onSchedule.dispatchDisplayHint
            // accepts the result against RESULT_SUCCESS; any other result reaches listeners with a
            // null name.
            if (onSchedule.dispatchDisplayHint(result, ConnectionResult.RESULT_SUCCESS)) {
                packageName = this.client.getEndpointPackageName();
            }
            listener.dispatchDisplayHint(this.apiKey, result, packageName);
        }
        this.connectionListeners.clear();
    }

    /**
     * The strategy receives the tracker and the sign-in flag before it runs. A DeadObjectException
     * is handled as a suspension with cause 1 and then a disconnect. The caller still counts the
     * call as consumed.
     */
    private final void runStrategy(MiddleOutStrategy strategy) {
        strategy.setSplashScreenMessageColor(this.resultTracker, requiresSignIn());
        try {
            strategy.getDrawableState(this);
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
            this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    /**
     * Acts only while the request is still pending and no resume is in progress. When
     * disconnected, it reconnects and handleConnected drains the queue later; the request itself
     * stays in the list.
     */
    static void retryFeatureRequest(onOpened opened, enrollExport request) {
        if (opened.pendingFeatureRequests.contains(request) && !opened.resuming) {
            if (!opened.client.isConnected()) {
                opened.connect();
                return;
            }
            opened.drainPendingStrategies();
        }
    }

    /**
     * Returns true when the call was consumed, either run or failed, and false when it must stay
     * queued. Only setModelClass calls are checked for required features.
     */
    private final boolean tryExecute(MiddleOutStrategy strategy) {
        if (!(strategy instanceof setModelClass)) {
            runStrategy(strategy);
            return true;
        }
        setModelClass modelClass = (setModelClass) strategy;
        toMessage missingFeature = findUnavailableFeature(modelClass.setSplashScreenMessageColor(this));
        if (missingFeature == null) {
            runStrategy(strategy);
            return true;
        }
        String name = this.client.getClass().getName();
        String featureName = missingFeature.setSplashScreenMessageColor();
        long featureVersion = missingFeature.cancel();
        // The capacity is only a sizing hint. String.valueOf guards a null feature name, which
        // append then writes as "null".
        StringBuilder sb = new StringBuilder(name.length() + 77 + String.valueOf(featureName).length());
        sb.append(name);
        sb.append(" could not execute call because it requires feature (");
        sb.append(featureName);
        sb.append(", ");
        sb.append(featureVersion);
        sb.append(").");
        Log.w("GoogleApiManager", sb.toString());
        // When the manager is not ready, or modelClass.cancel(this) refuses, the call fails with
        // setRootViewData for the missing feature instead of waiting.
        if (!ApiManager.isReady(this.manager) || !modelClass.cancel(this)) {
            modelClass.cancel(new setRootViewData(missingFeature));
            return true;
        }
        enrollExport request = new enrollExport(this.apiKey, missingFeature, null);
        int indexOf = this.pendingFeatureRequests.indexOf(request);
        // An equal request already pending is reused: only its message 15 is pushed back to 5000
        // ms, and its message 16 deadline is left unchanged.
        if (indexOf >= 0) {
            enrollExport existing = this.pendingFeatureRequests.get(indexOf);
            ApiManager.getHandler(this.manager).removeMessages(15, existing);
            ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 15, existing), 5000L);
            return false;
        }
        this.pendingFeatureRequests.add(request);
        // A new request gets message 15 after 5000 ms and message 16 after 120000 ms.
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 15, request), 5000L);
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 16, request), 120000L);
        // The synthetic result with code 2 is reported to the manager's client settings when they
        // track this key; otherwise it goes to the manager with the client index. The call stays
        // queued either way.
        ConnectionResult result = new ConnectionResult(2, null);
        if (tryNotifyResult(result)) {
            return false;
        }
        this.manager.getObbDir(result, this.clientIndex);
        return false;
    }

    /**
     * Holds the manager's lock while checking. It returns true only when the settings object
     * exists and its scopes contain this key, after forwarding the result with the client index.
     */
    private final boolean tryNotifyResult(ConnectionResult result) {
        synchronized (ApiManager.getLock()) {
            if (ApiManager.getClientSettings(this.manager) != null) {
                if (ApiManager.getScopes(this.manager).contains(this.apiKey)) {
                    ApiManager.getClientSettings(this.manager).dispatchDisplayHint(result, this.clientIndex);
                    return true;
                }
            }
            return false;
        }
    }

    // Returns the first required feature that the client lacks or only has in an older version.
    private final toMessage findUnavailableFeature(toMessage[] requiredFeatures) {
        // Null or empty requirements return null. Null available features count as none. Available
        // features are mapped name to version, a later duplicate name replacing an earlier one.
        // Example: required (x, 3) against available (x, 2) returns (x, 3), and (x, 3) against (x,
        // 5) passes.
        if (!(requiredFeatures == null || requiredFeatures.length == 0)) {
            toMessage[] availableFeatures = this.client.getAvailableFeatures();
            if (availableFeatures == null) {
                availableFeatures = new toMessage[0];
            }
            Map map = new getDataCollectionStatus(availableFeatures.length);
            for (int i = 0; i < availableFeatures.length; i++) {
                toMessage available = availableFeatures[i];
                map.put(available.setSplashScreenMessageColor(), available.cancel());
            }
            for (toMessage required : requiredFeatures) {
                Long version = (Long) map.get(required.setSplashScreenMessageColor());
                if (version == null || version.longValue() < required.cancel()) {
                    return required;
                }
            }
        }
        return null;
    }

    private final void failAll(Status status) {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        failAll(status, null, false);
    }

    /**
     * Exactly one of status or exception must be non-null, or IllegalArgumentException is thrown.
     * With filterByType set, only calls whose getObbDir field equals 2 are failed, and the rest
     * stay queued. Removal goes through the iterator, so the queue is not modified behind the
     * loop.
     */
    private final void failAll(Status status, Exception exception, boolean filterByType) {
        boolean statusMissing;
        boolean exceptionMissing;
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        if (status != null) {
            statusMissing = false;
        } else {
            statusMissing = true;
        }
        if (exception != null) {
            exceptionMissing = false;
        } else {
            exceptionMissing = true;
        }
        if (statusMissing == exceptionMissing) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        Iterator it = this.pendingCalls.iterator();
        while (it.hasNext()) {
            MiddleOutStrategy strategy = (MiddleOutStrategy) it.next();
            if (!filterByType || strategy.getObbDir == 2) {
                if (status != null) {
                    strategy.getDrawableState(status);
                } else {
                    strategy.cancel(exception);
                }
                it.remove();
            }
        }
    }

    /**
     * Acts only when the request was still pending, and cancels both of its delayed messages.
     * Queued setModelClass calls matched against the feature by
     * getFullyQualifiedRequestUri.getDrawableState are collected first and then removed and failed
     * with setRootViewData, so the queue is not changed while being iterated.
     */
    static void failFeatureRequest(onOpened opened, enrollExport request) {
        if (opened.pendingFeatureRequests.remove(request)) {
            ApiManager.getHandler(opened.manager).removeMessages(15, request);
            ApiManager.getHandler(opened.manager).removeMessages(16, request);
            toMessage feature = enrollExport.getObbDir(request);
            ArrayList<MiddleOutStrategy> blocked = new ArrayList<>(opened.pendingCalls.size());
            for (MiddleOutStrategy strategy : opened.pendingCalls) {
                if (strategy instanceof setModelClass) {
                    toMessage[] required = ((setModelClass) strategy).setSplashScreenMessageColor(opened);
                    if (required != null && getFullyQualifiedRequestUri.getDrawableState(required, feature)) {
                        blocked.add(strategy);
                    }
                }
            }
            int size = blocked.size();
            for (int i = 0; i < size; i++) {
                MiddleOutStrategy strategy = blocked.get(i);
                opened.pendingCalls.remove(strategy);
                strategy.cancel(new setRootViewData(feature));
            }
        }
    }

    /**
     * Success runs in this order: stored result cleared, listeners told RESULT_SUCCESS, resume
     * messages cancelled, registrations replayed, queue drained, idle check armed. A registration
     * missing a feature, or throwing RemoteException, is dropped. A DeadObjectException suspends
     * with cause 3, disconnects and ends the replay, but the drain and idle check still follow.
     */
    final void handleConnected() {
        clearConnectionResult();
        notifyListeners(ConnectionResult.RESULT_SUCCESS);
        cancelPendingMessages();
        Iterator it = this.clientSettings.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RegistrationMethods entry = (RegistrationMethods) it.next();
            if (findUnavailableFeature(entry.getObbDir.setSplashScreenMessageColor()) != null) {
                it.remove();
            } else {
                try {
                    entry.getObbDir.getObbDir(this.client, new CompletableResult<Void>());
                } catch (DeadObjectException e) {
                    onConnectionSuspended(3);
                    this.client.disconnect("DeadObjectException thrown while calling register listener method.");
                    break;
                } catch (RemoteException e) {
                    it.remove();
                }
            }
        }
        drainPendingStrategies();
        scheduleHeartbeat();
    }

    /**
     * Considers disconnecting only when connected and no registrations exist. When the result
     * tracker's cancel() returns false, the client is disconnected and true is returned. Otherwise
     * the check is rescheduled only if asked.
     */
    private final boolean checkConnectionTimeout(boolean reschedule) {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        if (!this.client.isConnected() || !this.clientSettings.isEmpty()) {
            return false;
        }
        if (!this.resultTracker.cancel()) {
            this.client.disconnect("Timing out service connection.");
            return true;
        }
        if (reschedule) {
            scheduleHeartbeat();
        }
        return false;
    }

    /**
     * Reconnects only while a resume is in progress.
     */
    public final void resumeSignIn() {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        if (this.resuming) {
            connect();
        }
    }

    final boolean isClientConnected() {
        return this.client.isConnected();
    }

    /**
     * Runs handleConnected directly on the handler looper; from any other thread it posts
     * onNestedPreScroll(this) to that handler.
     */
    @Override
    public final void onBundle(Bundle bundle) {
        if (Looper.myLooper() == ApiManager.getHandler(this.manager).getLooper()) {
            handleConnected();
        } else {
            ApiManager.getHandler(this.manager).post(new onNestedPreScroll(this));
        }
    }

    public final ConnectionResult getConnectionResult() {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        return this.lastConnectionResult;
    }

    /**
     * Disconnects with a message naming the client class and the result, then handles the result
     * as an ordinary connection failure.
     */
    public final void onSignInFailed(ConnectionResult result) {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        Api.setIpadBundleId currentClient = this.client;
        String name = currentClient.getClass().getName();
        String valueOf = String.valueOf(result);
        currentClient.disconnect("onSignInFailed for " + name + " with " + valueOf);
        onConnectionFailed(result, null);
    }

    /**
     * Same thread dispatch as onBundle: handleSuspended runs inline on the looper, or
     * LegacyYouTubePlayerView carries the cause there.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        if (Looper.myLooper() == ApiManager.getHandler(this.manager).getLooper()) {
            handleSuspended(cause);
        } else {
            ApiManager.getHandler(this.manager).post(new LegacyYouTubePlayerView(this, cause));
        }
    }

    /**
     * Unlike timeoutIfIdle, this check rearms message 12 when the client stays connected.
     */
    @ResultIgnorabilityUnspecified
    public final boolean isTimedOut() {
        return checkConnectionTimeout(true);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        onConnectionFailed(result, null);
    }

    /**
     * The listener hears only the next result delivered by notifyListeners, then is dropped.
     */
    public final void addListener(ConnectionResultListener listener) {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        this.connectionListeners.add(listener);
    }

    final int getAttempts() {
        return this.attempts;
    }

    public final boolean requiresSignIn() {
        return this.client.requiresSignIn();
    }

    /**
     * Queued calls fail with SIGN_OUT_STATUS before the tracker resets. Registration keys are
     * copied to an array, so execute can run for each without iterating the live key set.
     * Listeners then get a result with code 4, and a connected client is told of the sign-out.
     */
    public final void disconnectAll() {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        failAll(ApiManager.SIGN_OUT_STATUS);
        this.resultTracker.dispatchDisplayHint();
        for (getAccessibilityTraversalAfter.setSplashScreenMessageColor key : (getAccessibilityTraversalAfter.setSplashScreenMessageColor[]) this.clientSettings.keySet().toArray(new getAccessibilityTraversalAfter.setSplashScreenMessageColor[0])) {
            execute(new setOnCheckedStateChangeListener(key, new CompletableResult<>()));
        }
        notifyListeners(new ConnectionResult(4));
        if (this.client.isConnected()) {
            this.client.onUserSignOut(new getAgentMode(this));
        }
    }

    /**
     * Does nothing while connected or connecting. A non-zero registry code, an
     * IllegalStateException or a SecurityException ends in onConnectionFailed, the last two with
     * code 10 and the exception. The sign-in coordinator receives the callback before the client
     * connects.
     */
    public final void connect() {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        if (!this.client.isConnected() && !this.client.isConnecting()) {
            try {
                int errorCode = ApiManager.getRegistry(this.manager).dispatchDisplayHint(ApiManager.getContext(this.manager), this.client);
                if (errorCode != 0) {
                    ConnectionResult result = new ConnectionResult(errorCode, null);
                    String name = this.client.getClass().getName();
                    String valueOf = String.valueOf(result);
                    // 35 is the length of the fixed text: 16 for "The service for " plus 19 for "
                    // is not available: ".
                    StringBuilder sb = new StringBuilder(name.length() + 35 + valueOf.length());
                    sb.append("The service for ");
                    sb.append(name);
                    sb.append(" is not available: ");
                    sb.append(valueOf);
                    Log.w("GoogleApiManager", sb.toString());
                    onConnectionFailed(result, null);
                    return;
                }
            } catch (IllegalStateException e) {
                onConnectionFailed(new ConnectionResult(10), e);
                return;
            }
            Api.setIpadBundleId currentClient = this.client;
            getPreCaptureRequestFixedFocus_trigger connectionCallback = new getPreCaptureRequestFixedFocus_trigger(this.manager, currentClient, this.apiKey);
            if (currentClient.requiresSignIn()) {
                NullChecks.requireNonNull(this.callbacks).getDrawableState(connectionCallback);
            }
            try {
                this.client.connect(connectionCallback);
            } catch (SecurityException e) {
                onConnectionFailed(new ConnectionResult(10), e);
            }
        }
    }

    public final void clearConnectionResult() {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        this.lastConnectionResult = null;
    }

    /**
     * Acts only while still resuming. Queued calls fail with status 21 when the availability
     * checker reports 18, otherwise with status 22, and then the client disconnects.
     */
    public final void onResumeTimeout() {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        if (this.resuming) {
            cancelPendingMessages();
            failAll(ApiManager.getAvailabilityChecker(this.manager).dispatchDisplayHint(ApiManager.getContext(this.manager)) == 18 ? new Status(21, "Connection timed out waiting for Google Play services update to complete.") : new Status(22, "API failed to connect while resuming due to an unknown error."));
            this.client.disconnect("Timing out connection while resuming.");
        }
    }

    /**
     * When connected, a consumed call rearms the idle check and a parked call joins the queue.
     * When disconnected, the call is always queued first, so a later failure or success handles
     * it.
     */
    public final void execute(MiddleOutStrategy strategy) {
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        if (this.client.isConnected()) {
            if (tryExecute(strategy)) {
                scheduleHeartbeat();
                return;
            } else {
                this.pendingCalls.add(strategy);
                return;
            }
        } else {
            this.pendingCalls.add(strategy);
            ConnectionResult result = this.lastConnectionResult;
            // A stored failure that has a resolution is replayed instead of
            // reconnecting. With no stored result, or one without a resolution, a new connection
            // attempt starts.
            if (result == null || !result.hasResolution()) {
                connect();
            } else {
                onConnectionFailed(this.lastConnectionResult, null);
            }
        }
    }

    /**
     * First cancels the sign-in coordinator, clears the stored result, cancels the registry and
     * notifies listeners. Code 4 fails every queued call; an empty queue only stores the result;
     * an exception fails all calls with it; a manager that is not ready fails all with an
     * unavailable status.
     */
    public final void onConnectionFailed(ConnectionResult result, Exception exception) {
        Status status;
        NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
        setMinimumWidth coordinator = this.callbacks;
        if (coordinator != null) {
            coordinator.cancel();
        }
        clearConnectionResult();
        ApiManager.getRegistry(this.manager).cancel();
        notifyListeners(result);
        // For getCameraScreenLeftAndRightHandInfoColor clients, any code except 24 disables
        // sending and schedules message 19 after 300000 ms.
        if ((this.client instanceof getCameraScreenLeftAndRightHandInfoColor) && result.getErrorCode() != 24) {
            ApiManager.disableSending(this.manager, true);
            ApiManager.getHandler(this.manager).sendMessageDelayed(ApiManager.getHandler(this.manager).obtainMessage(19), 300000L);
        }
        if (result.getErrorCode() == 4) {
            status = ApiManager.getNotSignedInStatus();
        } else if (this.pendingCalls.isEmpty()) {
            this.lastConnectionResult = result;
            return;
        } else if (exception != null) {
            NullChecks.checkHandlerThread(ApiManager.getHandler(this.manager));
            failAll(null, exception, false);
            return;
        } else if (!ApiManager.isReady(this.manager)) {
            status = ApiManager.createUnavailableStatus(this.apiKey, result);
        } else {
            // Only calls whose getObbDir field equals 2 fail now. The rest wait if the queue
            // emptied or the result was handed off. Example: code 18 with unmatched calls sets
            // resuming, sends message 9 after 5000 ms and keeps them queued.
            failAll(ApiManager.createUnavailableStatus(this.apiKey, result), null, true);
            if (this.pendingCalls.isEmpty() || tryNotifyResult(result) || this.manager.getObbDir(result, this.clientIndex)) {
                return;
            }
            if (result.getErrorCode() == 18) {
                this.resuming = true;
            }
            if (this.resuming) {
                ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 9, this.apiKey), 5000L);
                return;
            } else {
                status = ApiManager.createUnavailableStatus(this.apiKey, result);
            }
        }
        failAll(status);
    }

    final void incrementAttempts() {
        this.attempts++;
    }

    /**
     * Returns the live map, so changes made through it affect the replay, the suspension cancel
     * actions and the idle check.
     */
    public final Map<getAccessibilityTraversalAfter.setSplashScreenMessageColor, RegistrationMethods> getRegistrations() {
        return this.clientSettings;
    }

    public final Api.setIpadBundleId getClient() {
        return this.client;
    }

    public final int getClientIndex() {
        return this.clientIndex;
    }

    @Override
    public final void onApiConnectionFailed(ConnectionResult result, Api api, boolean optional) {
        throw null;
    }

    // The flag is ignored; the check never reschedules itself from here.
    static boolean timeoutIfIdle(onOpened opened, boolean reschedule) {
        return opened.checkConnectionTimeout(false);
    }

    static boolean isResuming(onOpened opened) {
        return opened.resuming;
    }

    /**
     * Skips the looper check of onConnectionSuspended, but clearConnectionResult still asserts the
     * handler thread.
     */
    static void suspendConnection(onOpened opened, int cause) {
        opened.handleSuspended(cause);
    }

    /**
     * Fails every queued call with the status; the handler thread is asserted first.
     */
    static void failAllCalls(onOpened opened, Status status) {
        opened.failAll(status);
    }

    static ApiKey apiKeyOf(onOpened opened) {
        return opened.apiKey;
    }

    static Api.setIpadBundleId clientOf(onOpened opened) {
        return opened.client;
    }
}
