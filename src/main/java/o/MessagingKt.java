/*
 * Routes measurement calls to a remote service interface and holds them until one is bound. Each
 * entry point builds a request and wraps its work in a task for runOrQueue, which runs the task at
 * once when remoteService is set, or else stores it, arms a 60-second timeout and starts a bind
 * through bindOrFallback. bindRemoteService stores the interface, schedules the connect timeout
 * and flushes stored tasks; handleServiceDisconnected drops the interface and binds again.
 * checkServiceAvailable chooses between binding through the connection callbacks and binding to an
 * in-app service, caching its answer in serviceAvailable and in the use_service preference.
 */
package o;

import app.NullChecks;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MessagingKt extends BaseMeasurementService {
    /**
     * Binding helper constructed with this instance; bindOrFallback calls unbindService on it or
     * bindTo with the in-app intent, and disconnect releases it and passes it to the registry to
     * unbind.
     */
    private final ServiceInfoCache connectionCallbacks;
    /**
     * Built from the analytics remover; connect cancels it before scheduling the connect timeout.
     */
    private final RequestQueue eventBuffer;
    /**
     * Runnables waiting for a bound interface; runOrQueue caps it at 1000 entries and flushQueue
     * runs and empties it.
     */
    private final List pendingTasks;
    /**
     * A non-null value means the service is bound: isRemoteBound checks it, and runOrQueue runs
     * tasks directly while it is set.
     */
    isEnrollment remoteService;
    private final FullTimeFormatter reconnectTask;
    /**
     * Null until checkServiceAvailable first computes it, and then kept for the life of this
     * instance; it is volatile so other threads see the stored value.
     */
    private volatile Boolean serviceAvailable;
    /**
     * Scheduled for 60000 ms each time a task is queued, and cancelled once flushQueue has run the
     * queue.
     */
    private final FullTimeFormatter timeoutTask;

    protected MessagingKt(FirebaseAnalyticsEvent fbsAnalytics) {
        super(fbsAnalytics);
        this.pendingTasks = new ArrayList();
        Remover remover = fbsAnalytics.getRemover();
        this.eventBuffer = new RequestQueue(remover);
        this.connectionCallbacks = new ServiceInfoCache(this);
        this.reconnectTask = new ReconnectTask(this, fbsAnalytics);
        this.timeoutTask = new TimeoutTask(this, fbsAnalytics);
    }

    /**
     * Runs queued tasks in insertion order; a task that throws RuntimeException is logged and the
     * remaining tasks still run.
     */
    final void flushQueue() {
        ensureInitialized();
        this.analytics.getDateChangedListener().verbose().log("Processing queued up service tasks", Integer.valueOf(this.pendingTasks.size()));
        for (Runnable runnable : (List<Runnable>) this.pendingTasks) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                this.analytics.getDateChangedListener().error().log("Task exception while flushing queue", e);
            }
        }
        // Clearing happens only after the loop, because removing entries while iterating the list
        // would break the iteration.
        this.pendingTasks.clear();
        this.timeoutTask.cancel();
    }

    /**
     * Acts only when an interface was held, so a repeated disconnect callback starts just one
     * rebind; after clearing the reference it calls bindOrFallback to connect again.
     */
    static void handleServiceDisconnected(MessagingKt messagingKt, ComponentName name) {
        messagingKt.ensureInitialized();
        if (messagingKt.remoteService != null) {
            messagingKt.remoteService = null;
            messagingKt.analytics.getDateChangedListener().verbose().log("Disconnected from device MeasurementService", name);
            messagingKt.ensureInitialized();
            messagingKt.bindOrFallback();
        }
    }

    /**
     * Passes createRequest either null or, when configIfNotSynced is true and serviceInfo.peek()
     * returns a real pair, the text second:first; a pair ("abc", 42) gives "42:abc".
     */
    private final ConditionalUserProperty buildRequest(boolean configIfNotSynced) {
        String str;
        Pair pair;
        this.analytics.syncState();
        ServiceBridge serviceBridge = this.analytics.getServiceBridge();
        if (configIfNotSynced) {
            Logger dateChangedListener = this.analytics.getDateChangedListener();
            // Both a null pair and the NO_VALUE marker fall through to a null request string.
            if (dateChangedListener.analytics.getPreferences().serviceInfo != null && (pair = dateChangedListener.analytics.getPreferences().serviceInfo.peek()) != null && pair != PreferenceStore.NO_VALUE) {
                str = pair.second + ":" + ((String) pair.first);
                return serviceBridge.createRequest(str);
            }
            str = null;
            return serviceBridge.createRequest(str);
        }
        str = null;
        return serviceBridge.createRequest(str);
    }

    /**
     * Cancels eventBuffer and then schedules reconnectTask with the CONNECT_TIMEOUT_MS value read
     * from Services.
     */
    final void connect() {
        ensureInitialized();
        this.eventBuffer.cancel();
        this.analytics.getConfig();
        this.reconnectTask.schedule(((Long) Services.CONNECT_TIMEOUT_MS.getValue(null)).longValue());
    }

    /**
     * When bound, the task runs on the calling thread before this returns; otherwise it is queued
     * for flushQueue to run later.
     */
    private final void runOrQueue(Runnable task) throws IllegalStateException {
        ensureInitialized();
        if (isRemoteBound()) {
            task.run();
            return;
        }
        this.analytics.getConfig();
        // At 1000 queued tasks new ones are dropped with an error log, so the 1001st unbound call
        // loses its task and triggers no bind attempt.
        if (this.pendingTasks.size() >= 1000) {
            this.analytics.getDateChangedListener().error().log("Discarding data. Max runnable queue size reached");
            return;
        }
        this.pendingTasks.add(task);
        // Each queued task reschedules the 60000 ms timeout before the bind attempt.
        this.timeoutTask.schedule(60000L);
        bindOrFallback();
    }

    /**
     * Calls syncState and returns true; every caller here discards the result.
     */
    private final boolean syncAnalytics() {
        this.analytics.syncState();
        return true;
    }

    final boolean checkServiceAvailable() {
        ensureInitialized();
        verifyThread();
        if (this.serviceAvailable == null) {
            ensureInitialized();
            verifyThread();
            PreferenceStore preferences = this.analytics.getPreferences();
            preferences.ensureInitialized();
            // A missing key gives null rather than false; a stored true is used directly, while
            // null or false leads to a new check below.
            Boolean storedValue = !preferences.getSharedPreferences().contains("use_service") ? null : Boolean.valueOf(preferences.getSharedPreferences().getBoolean("use_service", false));
            boolean result = true;
            if (storedValue == null || !storedValue.booleanValue()) {
                boolean available = false;
                // Whether the computed availability is stored in the preferences.
                boolean saveResult = true;
                this.analytics.syncState();
                // Bridge state 1 skips the availability check and counts as available.
                if (this.analytics.getServiceBridge().getState() != 1) {
                    this.analytics.getDateChangedListener().verbose().log("Checking service availability");
                    // Status 0 and 18 count as available and are saved; status 1 is saved as
                    // unavailable; status 3, 9 and unexpected codes count as unavailable and are
                    // not saved.
                    int status = this.analytics.getConnector().checkAvailability(12451000);
                    if (status == 0) {
                        this.analytics.getDateChangedListener().verbose().log("Service available");
                        available = true;
                    } else if (status == 1) {
                        this.analytics.getDateChangedListener().verbose().log("Service missing");
                    } else if (status == 2) {
                        this.analytics.getDateChangedListener().info().log("Service container out of date");
                        // Status 2 with connector version below 17443 stays unavailable and is
                        // saved as such.
                        if (this.analytics.getConnector().getVersion() >= 17443) {
                            // storedValue is null or false here, so only a missing key yields
                            // true; a saved false stays false and nothing is written.
                            available = storedValue == null;
                            saveResult = false;
                        }
                    } else if (status == 3) {
                        this.analytics.getDateChangedListener().warning().log("Service disabled");
                        saveResult = false;
                    } else if (status == 9) {
                        this.analytics.getDateChangedListener().warning().log("Service invalid");
                        saveResult = false;
                    } else if (status == 18) {
                        this.analytics.getDateChangedListener().warning().log("Service updating");
                        available = true;
                    } else {
                        this.analytics.getDateChangedListener().warning().log("Unexpected service status", Integer.valueOf(status));
                        saveResult = false;
                    }
                } else {
                    available = true;
                }
                // In lite mode an unavailable result is logged as an error and never written, even
                // when saveResult is true.
                if (!available && this.analytics.getConfig().isLiteEnabled()) {
                    this.analytics.getDateChangedListener().error().log("No way to upload. Consider using the full version of Analytics");
                } else if (saveResult) {
                    PreferenceStore preferences2 = this.analytics.getPreferences();
                    preferences2.ensureInitialized();
                    SharedPreferences.Editor edit = preferences2.getSharedPreferences().edit();
                    edit.putBoolean("use_service", available);
                    edit.apply();
                }
                result = available;
            }
            // Every path through the check stores a value here, so later calls skip straight to
            // the return.
            this.serviceAvailable = Boolean.valueOf(result);
        }
        return this.serviceAvailable.booleanValue();
    }

    /**
     * Releases the callbacks before unbinding so the release happens even if unbinding throws.
     */
    public final void disconnect() {
        ensureInitialized();
        verifyThread();
        this.connectionCallbacks.release();
        try {
            // IllegalStateException and IllegalArgumentException from unbinding are swallowed, so
            // remoteService is cleared even when unbinding fails.
            ServiceRegistry.getInstance().unbindService(this.analytics.getContext(), this.connectionCallbacks);
        } catch (IllegalStateException | IllegalArgumentException ignored) {
        }
        this.remoteService = null;
    }

    public final void onEventReceived(Bundle event) {
        ensureInitialized();
        verifyThread();
        // buildRequest(false) runs now on the caller's thread, so the request reflects current
        // state even if the task waits in the queue.
        runOrQueue(new EventReceivedTask(this, buildRequest(false), event));
    }

    final boolean isVersionSupported() {
        ensureInitialized();
        verifyThread();
        // True when the service path is not used, or when the connector version is at least
        // Services.MIN_VERSION.
        return !checkServiceAvailable() || this.analytics.getConnector().getVersion() >= ((Integer) Services.MIN_VERSION.getValue(null)).intValue();
    }

    protected final void logEvent(MetaBiometricComponent event, String packageName) {
        NullChecks.requireNonNull(event);
        ensureInitialized();
        verifyThread();
        syncAnalytics();
        // allowed is computed before queuing, so a task that waits in the queue still carries the
        // answer given at call time.
        boolean allowed = this.analytics.getEventQueue().isEventAllowed(event);
        runOrQueue(new LogEventTask(this, true, buildRequest(true), allowed, event, packageName));
    }

    protected final void logEventDirect(EventCallback callback, String origin, String name, boolean includesOrigin) {
        ensureInitialized();
        verifyThread();
        runOrQueue(new LogEventDirectTask(this, origin, name, buildRequest(false), includesOrigin, callback));
    }

    protected final void logConditionalProperty(setLastVerticalBias property) {
        NullChecks.requireNonNull(property);
        ensureInitialized();
        verifyThread();
        syncAnalytics();
        boolean allowed = this.analytics.getEventQueue().isPropertyAllowed(property);
        // The task gets both a new setLastVerticalBias built from property and property itself.
        setLastVerticalBias propertyCopy = new setLastVerticalBias(property);
        runOrQueue(new ConditionalPropertyTask(this, true, buildRequest(true), allowed, propertyCopy, property));
    }

    protected final void requestAppStart() {
        ensureInitialized();
        verifyThread();
        runOrQueue(new AppStartTask(this, buildRequest(true)));
    }

    protected final void queueScreenEvent(ScreenName screenName) {
        ensureInitialized();
        verifyThread();
        runOrQueue(new ScreenNameTask(this, screenName));
    }

    protected final void bindRemoteService(isEnrollment invocationTracking) {
        ensureInitialized();
        NullChecks.requireNonNull(invocationTracking);
        // Storing the interface before flushQueue makes isRemoteBound true, so tasks run during
        // the flush go straight through runOrQueue instead of being queued again.
        this.remoteService = invocationTracking;
        connect();
        flushQueue();
    }

    protected final void queueEventParams(EventCallback callback, String value, String name) {
        ensureInitialized();
        verifyThread();
        runOrQueue(new EventParamsTask(this, value, name, buildRequest(false), callback));
    }

    protected final void queueSetUserId() {
        ensureInitialized();
        verifyThread();
        // The request is built before the event queue is cleared.
        ConditionalUserProperty request = buildRequest(false);
        syncAnalytics();
        this.analytics.getEventQueue().clearEvents();
        runOrQueue(new SetUserIdTask(this, request));
    }

    public final void queueGetUserProperties(AtomicReference properties) {
        ensureInitialized();
        verifyThread();
        runOrQueue(new GetUserPropertiesTask(this, properties, buildRequest(false)));
    }

    protected final void queueGetUserPropertiesInternal(AtomicReference properties, String value, String name, String origin, boolean includesOrigin) {
        ensureInitialized();
        verifyThread();
        // The value argument is not used; null goes to the task in its place.
        runOrQueue(new GetUserPropertiesInternalTask(this, properties, null, name, origin, buildRequest(false), includesOrigin));
    }

    final void deliverQueuedParcels(isEnrollment remoteInterface, ParcelableBase extraEvent, ConditionalUserProperty request) {
        ensureInitialized();
        verifyThread();
        syncAnalytics();
        this.analytics.getConfig();
        // Keep polling while full batches of 100 come back, up to 1001 rounds.
        int batchSize = 100;
        // The loop continues while each poll returns exactly 100 items, for at most 1001 rounds;
        // polls of 100, 100 and 37 give three rounds, and a null poll ends the loop after its
        // round.
        for (int round = 0; round < 1001 && batchSize == 100; round++) {
            List batch = new ArrayList<>();
            List bundledEvents = this.analytics.getEventQueue().pollEvents(100);
            if (bundledEvents != null) {
                batch.addAll(bundledEvents);
                batchSize = bundledEvents.size();
            } else {
                batchSize = 0;
            }
            // extraEvent is appended only to a batch smaller than 100, which also ends the loop,
            // so it is sent at most once, after the polled items of that round.
            if (extraEvent != null && batchSize < 100) {
                batch.add(extraEvent);
            }
            int size = batch.size();
            for (int index = 0; index < size; index++) {
                ParcelableBase parcelableEvent = (ParcelableBase) batch.get(index);
                // Each parcel is sent according to its type; a RemoteException is logged for that
                // item and the rest of the batch is still sent.
                if (parcelableEvent instanceof MetaBiometricComponent) {
                    try {
                        remoteInterface.getObbDir((MetaBiometricComponent) parcelableEvent, request);
                    } catch (RemoteException e) {
                        this.analytics.getDateChangedListener().error().log("Failed to send event to the service", e);
                    }
                } else if (parcelableEvent instanceof ParcelableValue) {
                    try {
                        remoteInterface.setSplashScreenMessageColor((ParcelableValue) parcelableEvent, request);
                    } catch (RemoteException e) {
                        this.analytics.getDateChangedListener().error().log("Failed to send user property to the service", e);
                    }
                } else if (parcelableEvent instanceof setLastVerticalBias) {
                    try {
                        remoteInterface.setSplashScreenMessageColor((setLastVerticalBias) parcelableEvent, request);
                    } catch (RemoteException e) {
                        this.analytics.getDateChangedListener().error().log("Failed to send conditional user property to the service", e);
                    }
                } else {
                    // Items of any other type are dropped with an error log.
                    this.analytics.getDateChangedListener().error().log("Discarding data. Unrecognized parcel type.");
                }
            }
        }
    }

    public final void queueGetAppInstanceId(EventCallback callback) {
        ensureInitialized();
        verifyThread();
        runOrQueue(new GetAppInstanceIdTask(this, buildRequest(false), callback));
    }

    /**
     * Does nothing when already bound. When the service is available it calls unbindService on the
     * callbacks; otherwise, outside lite mode, it binds to the in-app measurement service if the
     * package manager finds it declared. In lite mode with no service, nothing happens.
     */
    final void bindOrFallback() {
        ensureInitialized();
        verifyThread();
        if (isRemoteBound()) {
            return;
        }
        if (checkServiceAvailable()) {
            this.connectionCallbacks.unbindService();
        } else if (!this.analytics.getConfig().isLiteEnabled()) {
            this.analytics.syncState();
            List<ResolveInfo> queryIntentServices = this.analytics.getContext().getPackageManager().queryIntentServices(new Intent().setClassName(this.analytics.getContext(), "com.google.android.gms.measurement.AppMeasurementService"), 65536);
            // A null or empty query result means the service is not declared in the manifest, so
            // only an error is logged.
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                Intent intent = new Intent("com.google.android.gms.measurement.START");
                Context context = this.analytics.getContext();
                this.analytics.syncState();
                intent.setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                this.connectionCallbacks.bindTo(intent);
                return;
            }
            this.analytics.getDateChangedListener().error().log("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
        }
    }

    public final boolean isRemoteBound() {
        ensureInitialized();
        verifyThread();
        return this.remoteService != null;
    }

    protected final void queueResetData() {
        ensureInitialized();
        verifyThread();
        // The request is built before the event queue data is reset.
        ConditionalUserProperty request = buildRequest(true);
        this.analytics.getEventQueue().resetData();
        runOrQueue(new ResetDataTask(this, request));
    }

    protected final void queueDeliverEvent(AtomicReference deliveryProps, String name, String value, String origin) {
        ensureInitialized();
        verifyThread();
        runOrQueue(new DeliverEventTask(this, deliveryProps, null, value, origin, buildRequest(false)));
    }

    public final void queueBundleEvent(EventCallback packetCallback, MetaBiometricComponent event, String packageName) {
        ensureInitialized();
        verifyThread();
        // When the availability check does not return 0, the callback is answered at once with an
        // empty byte array instead of the task being queued.
        if (this.analytics.getConnector().checkAvailability(12451000) != 0) {
            this.analytics.getDateChangedListener().warning().log("Not bundling data. Service unavailable or out of date");
            this.analytics.getConnector().sendBundle(packetCallback, new byte[0]);
            return;
        }
        runOrQueue(new BundleEventTask(this, event, packageName, packetCallback));
    }

    protected final void queueUserPropertyParcel(ParcelableValue userProperty) {
        ensureInitialized();
        verifyThread();
        syncAnalytics();
        boolean allowed = this.analytics.getEventQueue().isPropertyAllowed(userProperty);
        runOrQueue(new SetUserPropertyTask(this, buildRequest(true), allowed, userProperty));
    }

    protected final void queueSetDataCollection(boolean enabled) {
        ensureInitialized();
        verifyThread();
        // Events are cleared only when enabled is true.
        if (enabled) {
            syncAnalytics();
            this.analytics.getEventQueue().clearEvents();
        }
        // The task is queued only when isVersionSupported passes, so an older connector gets no
        // data-collection task at all.
        if (isVersionSupported()) {
            runOrQueue(new DataCollectionTask(this, buildRequest(false)));
        }
    }

    /**
     * Returns the cached flag without computing it, so it is null until checkServiceAvailable has
     * run.
     */
    final Boolean getServiceAvailable() {
        return this.serviceAvailable;
    }

    static void setRemoteService(MessagingKt messagingKt, isEnrollment remoteInterface) {
        messagingKt.remoteService = null;
    }

    /**
     * Static accessors that give other classes in the package access to this instance's connection
     * callbacks and bound interface.
     */
    static ServiceInfoCache getConnectionCallbacks(MessagingKt messagingKt) {
        return messagingKt.connectionCallbacks;
    }

    static isEnrollment getRemoteService(MessagingKt messagingKt) {
        return messagingKt.remoteService;
    }

    @Override
    protected final boolean isDisabled() {
        // Always false.
        return false;
    }
}
