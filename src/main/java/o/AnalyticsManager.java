/*
 * Fronts a measurement service. Each public call wraps its arguments in a MeasurementTask and
 * queues it on a single worker thread, so tasks run one at a time in the order they were
 * submitted. Getters hand a ResultWaiter to their task and block the caller for a fixed time; some
 * of them substitute a default when the result is null. The constructor sets the log tag and the
 * origin, and decides whether collection is disabled; it then queues an InitializeTask and
 * registers activity lifecycle callbacks. Once setMeasurementService has stored a service,
 * listener and interceptor calls try it on the calling thread first and fall back to the queue.
 */
package o;

import app.NullChecks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsManager extends MeasurementClient {

    /**
     * Double-checked singleton. It is volatile so that a thread reading a non-null reference also
     * sees a fully constructed instance.
     */
    private static volatile AnalyticsManager instance;
    /**
     * Pairs each registered listener with the proxy handed to the service, so that unregistering
     * passes the same proxy that was registered. It is guarded by synchronizing on the list
     * itself.
     */
    private final List<Pair<AnalyticsEventListener, EventListenerProxy>> eventListeners;
    private final String origin;
    /**
     * Clock whose now() is mixed into the seed of the fallback session id.
     */
    protected final TimeSource appIdentity;
    protected final ExecutorService executor;
    /**
     * Log tag: the appId when the configuration is valid, otherwise "FA".
     */
    private final String tag;
    private final DeviceDataProvider deviceDataProvider;
    /**
     * Incremented on each fallback session id, so two fallbacks built from an equal seed still
     * differ by the counter.
     */
    private int sessionIdCounter;
    /**
     * Set once data collection has been disabled.
     */
    private boolean collectionDisabled;
    /**
     * Null until setMeasurementService stores a service. It is volatile so that caller threads
     * read the latest stored value.
     */
    private volatile MeasurementService measurementService;

    protected AnalyticsManager(final Context context, final String appId, final String origin, final String appContext, final Bundle bundle) {
        this.eventListeners = new ArrayList<>();
        // The appId becomes the tag only when origin and appContext are both non-null and the
        // Firebase analytics class is absent. For example, appId "x" with a null appContext gives
        // "FA".
        if (appId != null && this.isValidConfig(origin, appContext)) {
            this.tag = appId;
        } else {
            this.tag = "FA";
        }
        final TimeSource appIdentity = DefaultTimeSource.getInstance();
        MeasurementSetup.ensureInitialized();
        this.appIdentity = appIdentity;
        final MeasurementThreadFactory threadFactory = new MeasurementThreadFactory(this);
        final TimeUnit seconds = TimeUnit.SECONDS;
        // One core thread, one maximum thread and an unbounded queue, so tasks run strictly one
        // after another in submission order. allowCoreThreadTimeOut lets the idle thread end after
        // 60 seconds; a new thread is started for the next task.
        final ThreadPoolExecutor service = new ThreadPoolExecutor(1, 1, 60L, seconds, new LinkedBlockingQueue<Runnable>(), threadFactory);
        service.allowCoreThreadTimeOut(true);
        // The wrapper stops callers from casting back to ThreadPoolExecutor and resizing the pool,
        // which would break the one-at-a-time ordering.
        this.executor = Executors.unconfigurableExecutorService(service);
        this.deviceDataProvider = new DeviceDataProvider(this);
        checkGoogleAppId:
        {
            final String googleAppId;
            try {
                // If the resource lookup throws IllegalStateException, the check is skipped and
                // normal setup continues.
                googleAppId = ResourceStrings.getString(context, "google_app_id", ResourcePackages.get(context));
            } catch (IllegalStateException ex) {
                break checkGoogleAppId;
            }
            // The id is present but the analytics library is missing, so collection is disabled
            // and the constructor returns early. No InitializeTask is queued, no lifecycle
            // callbacks are registered, and origin stays null.
            if (googleAppId != null && !this.isFirebaseAnalyticsPresent()) {
                this.origin = null;
                this.collectionDisabled = true;
                Log.w(this.tag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
                return;
            }
        }

        if (this.isValidConfig(origin, appContext)) {
            this.origin = origin;
        } else {
            // Any configuration that is not valid falls back to the "fa" origin.
            this.origin = "fa";
            if (origin == null || appContext == null) {
                // Warns only when exactly one of the two values is set. Origin "o" with a null
                // appContext warns; both null stays silent.
                final boolean b = (origin == null) ^ true;
                final boolean b2 = (appContext == null) ^ true;
                if (b || b2) {
                    Log.w(this.tag, "Specified origin or custom app id is null. Both parameters will be ignored.");
                }
            } else {
                // Both values were given but the Firebase analytics class is present, so both are
                // ignored in favour of it.
                Log.v(this.tag, "Deferring to Google Analytics for Firebase for event data collection. https://firebase.google.com/docs/analytics");
            }
        }
        // The caller's origin argument is passed, not this.origin, so the task receives it even
        // when the "fa" default was applied.
        this.enqueue(new InitializeTask(this, origin, appContext, context, bundle));
        final Application application = (Application) context.getApplicationContext();
        if (application == null) {
            Log.w(this.tag, "Unable to register lifecycle notifications. Application null.");
        } else {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
        }
    }

    /**
     * Logs an app event.
     */
    private final void logEventInternal(final String s, final String user_engagement, final Bundle bundle, final boolean b, final boolean b2, final Long n) {
        // The flags and the timestamp go to LogEventTask unchanged. logEventAt passes (true,
        // false, time), logEventUnchecked passes (true, true, null), and logInternalEvent passes a
        // null first argument with (false, true, null).
        this.enqueue(new LogEventTask(this, n, s, user_engagement, bundle, b, b2));
    }

    /**
     * Retrieve a singleton instance of {@link AnalyticsManager}.
     */
    public static AnalyticsManager getInstance(final Context context, final String s, final String s2, final String s3, final Bundle bundle) {
        NullChecks.requireNonNull(context);
        // Only the first successful call uses its arguments; later calls return the existing
        // instance and ignore them.
        if (AnalyticsManager.instance == null) {
            synchronized (AnalyticsManager.class) {
                if (AnalyticsManager.instance == null) {
                    AnalyticsManager.instance = new AnalyticsManager(context, s, s2, s3, bundle);
                }
            }
        }
        return AnalyticsManager.instance;
    }

    private final void enqueue(final MeasurementTask task) {
        this.executor.execute(task);
    }

    final boolean isValidConfig(final String s, final String s2) {
        // Valid only when both values are non-null and the Firebase analytics class cannot be
        // found.
        return s2 != null && s != null && !this.isFirebaseAnalyticsPresent();
    }

    final void handleError(final Exception ex, final boolean collectionDisabled, final boolean b) {
        // The flag is sticky: OR-ing means a later call with false never re-enables collection.
        this.collectionDisabled |= collectionDisabled;
        // A startup failure only logs and returns; it never queues an error event.
        if (collectionDisabled) {
            Log.w(this.tag, "Data collection startup failed. No data will be collected.", ex);
            return;
        }
        // When b is true, an error log task is queued as well as the local warning.
        if (b) {
            this.logErrorInternal(5, "Error with data collection. Data lost.", ex, null, null);
        }
        Log.w(this.tag, "Error with data collection. Data lost.", ex);
    }

    public final String getAppInstanceId() {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new GetAppInstanceIdTask(this, receiver));
        // Waits at most 50 ms for the worker to deliver the id.
        return receiver.getString(50L);
    }

    public final void logEventAt(final String s, final String s2, final Bundle bundle, final long n) {
        this.logEventInternal(s, s2, bundle, true, false, n);
    }

    public final void setDefaultEventParameters(final Bundle bundle) {
        this.enqueue(new SetDefaultEventParametersTask(this, bundle));
    }

    public final void setUserProperties(final Bundle bundle) {
        this.enqueue(new SetUserPropertiesTask(this, bundle));
    }

    public final void setCurrentScreen(final Activity activity, final String s, final String s2) {
        this.enqueue(new SetCurrentScreenTask(this, activity, s, s2));
    }

    public final void setConsent(final Bundle bundle) {
        this.enqueue(new SetConsentTask(this, bundle));
    }

    public final void registerEventBundle(final String s, final String s2, final Bundle bundle) {
        this.enqueue(new EventBundleTask(this, s, s2, bundle));
    }

    public final void logInternalEvent(final String s, final Bundle bundle) {
        this.logEventInternal(null, s, bundle, false, true, null);
    }

    public final void logEventUnchecked(final String s, final String s2, final Bundle bundle) {
        this.logEventInternal(s, s2, bundle, true, true, null);
    }

    public final int getMaxUserProperties(final String key) {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new CacheDurationTask(this, key, receiver));
        // Waits up to 10 seconds; a null result is replaced by 25.
        final Integer n = (Integer) ResultWaiter.getResult(receiver.getBundle(10000L), Integer.class);
        if (n == null) {
            return 25;
        }
        return n;
    }

    public final long generateSessionId() {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new GenerateSessionIdTask(this, receiver));
        final Long sessionId = receiver.getLong(500L);
        if (sessionId == null) {
            // No id within 500 ms, so one is made locally: a Random seeded with nanoTime XOR the
            // clock, plus the pre-incremented counter. For example, with the counter at 0 the
            // first fallback is nextLong() + 1.
            return new Random(System.nanoTime() ^ this.appIdentity.now()).nextLong() + ++this.sessionIdCounter;
        }
        return sessionId;
    }

    public final String getCurrentScreenName() {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new CurrentScreenNameTask(this, receiver));
        return receiver.getString(500L);
    }

    public final Map getUserProperties(final String s, final String s2, final boolean b) {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new GetUserPropertiesTask(this, s, s2, b, receiver));
        final Bundle bundle = receiver.getBundle(5000L);
        // A missing or empty bundle gives an empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        final HashMap<String, Object> hashMap = new HashMap<String, Object>(bundle.size());
        for (final String key : bundle.keySet()) {
            final Object value = bundle.get(key);
            // Only Double, Long and String values are copied. For example, {a=1L, b=true} becomes
            // {a=1}.
            if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                continue;
            }
            hashMap.put(key, value);
        }
        return hashMap;
    }

    public final void resetAnalyticsData() {
        this.enqueue(new ResetAnalyticsDataTask(this));
    }

    public final void setUserId(final String s) {
        this.enqueue(new SetUserIdTask(this, s));
    }

    public final Object getTestFlag(final int n) {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new GetTestFlagTask(this, receiver, n));
        // Waits up to 15 seconds and returns whatever the bundle yields, with no default.
        return ResultWaiter.getResult(receiver.getBundle(15000L), Object.class);
    }

    public final List getConditionalUserProperties(final String s, final String s2) {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new GetConditionalUserPropertiesTask(this, s, s2, receiver));
        final List list = (List) ResultWaiter.getResult(receiver.getBundle(5000L), List.class);
        // A null result becomes an empty list, so callers never receive null.
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }

    protected final MeasurementService loadDynamiteService(final Context context, final boolean b) {
        try {
            // Loads the measurement dynamite module, preferring the higher of the remote and local
            // versions. It then instantiates the named service class and wraps it through the
            // stub.
            return MeasurementServiceStub.asInterface(DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException ex) {
            // A load failure counts as a startup failure: handleError with true disables
            // collection permanently, and null is returned.
            this.handleError(ex, true, false);
            return null;
        }
    }

    public final void setMeasurementEnabled(final Boolean b) {
        this.enqueue(new SetMeasurementEnabledTask(this, b));
    }

    /**
     * Removes a previously registered OnEventListener from this instance.
     */
    public final void unregisterOnEventListener(final AnalyticsEventListener listener) {
        NullChecks.requireNonNull(listener);
        EventListenerProxy proxy;
        // Lookup and removal happen under the list lock. The service call runs after the lock is
        // released, so a slow remote call does not hold up registration.
        synchronized (this.eventListeners) {
            Pair<AnalyticsEventListener, EventListenerProxy> pair = null;
            for (int i = 0; i < this.eventListeners.size(); ++i) {
                if (listener.equals(((Pair) this.eventListeners.get(i)).first)) {
                    pair = this.eventListeners.get(i);
                    break;
                }
            }
            // An unknown listener logs a warning and returns without touching the service.
            if (pair == null) {
                Log.w(this.tag, "OnEventListener had not been registered.");
                return;
            }
            this.eventListeners.remove(pair);
            proxy = (EventListenerProxy) pair.second;
        }
        // With a bound service, the listener is removed directly. Any of the listed exceptions, or
        // an unbound service, leads to the queued task instead.
        if (this.measurementService != null) {
            try {
                this.measurementService.unregisterOnMeasurementEventListener(proxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                Log.w(this.tag, "Failed to unregister event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.enqueue(new UnregisterListenerTask(this, proxy));
    }

    public final Long getSessionTimeout() {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new GetSessionTimeoutTask(this, receiver));
        // Waits up to 120 seconds.
        return receiver.getLong(120000L);
    }

    public final void setUserIdDeferred(final String s) {
        this.enqueue(new SetUserIdDeferredTask(this, s));
    }

    public final void setUserProperty(final String s, final String s2, final Object o, final boolean b) {
        this.enqueue(new SetUserPropertyTask(this, s, s2, o, b));
    }

    /**
     * Sets the event interceptor, directly when the measurement service is bound, otherwise on the worker thread.
     */
    public final void setEventInterceptor(final AnalyticsEventInterceptor interceptor) {
        // A new proxy is made per call; the same proxy is used for the direct attempt and for the
        // queued retry.
        final EventInterceptorProxy interceptorProxy = new EventInterceptorProxy(interceptor);
        if (this.measurementService != null) {
            try {
                this.measurementService.setEventInterceptor(interceptorProxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                Log.w(this.tag, "Failed to set event interceptor on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.enqueue(new SetEventInterceptorTask(this, interceptorProxy));
    }

    public final void setDataCollectionEnabled(final boolean b) {
        this.enqueue(new SetDataCollectionEnabledTask(this, b));
    }

    public final String getGmpAppId() {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new GetGmpAppIdTask(this, receiver));
        // Waits up to 120 seconds.
        return receiver.getString(120000L);
    }

    public final String getAppIdValue() {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new GetAppIdValueTask(this, receiver));
        // Waits up to 500 ms.
        return receiver.getString(500L);
    }

    public final String getCurrentScreenId() {
        final ResultWaiter receiver = new ResultWaiter();
        this.enqueue(new FriendlyTask(this, receiver));
        // Waits up to 500 ms.
        return receiver.getString(500L);
    }

    public final void logErrorInternal(final int n, final String s, final Object o, final Object o2, final Object o3) {
        this.enqueue(new LogErrorTask(this, false, 5, s, o, null, null));
    }

    public final void setSessionTimeoutDuration(final long n) {
        this.enqueue(new SetSessionTimeoutTask(this, n));
    }

    public final void setUserIdAsync(final String s) {
        this.enqueue(new SetUserIdAsyncTask(this, s));
    }

    /**
     * Registers a listener to be notified of measurement events.
     */
    public final void registerOnEventListener(final AnalyticsEventListener listener) {
        NullChecks.requireNonNull(listener);
        final EventListenerProxy proxy;
        // The duplicate check and the add share one lock, so two threads registering the same
        // listener add at most one pair.
        synchronized (this.eventListeners) {
            for (int i = 0; i < this.eventListeners.size(); ++i) {
                if (listener.equals(((Pair) this.eventListeners.get(i)).first)) {
                    Log.w(this.tag, "OnEventListener already registered.");
                    return;
                }
            }
            proxy = new EventListenerProxy(listener);
            // The pair is stored before any service call, so the queued retry and a later
            // unregister both use this proxy.
            this.eventListeners.add(new Pair(listener, proxy));
        }
        // With a bound service, the listener is registered directly. Any listed exception, or an
        // unbound service, leads to the queued task.
        if (this.measurementService != null) {
            try {
                this.measurementService.registerOnMeasurementEventListener(proxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                Log.w(this.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.enqueue(new RegisterListenerTask(this, proxy));
    }

    protected final boolean isFirebaseAnalyticsPresent() {
        try {
            // Passing false only checks that the class can be loaded through this class's loader,
            // without running its static initializers.
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, this.getClass().getClassLoader());
            return true;
        } catch (ClassNotFoundException ex) {
            return false;
        }
    }

    public final DeviceDataProvider getDeviceDataProvider() {
        return this.deviceDataProvider;
    }

    /**
     * These static helpers give package code access to enqueue and to the private tag, service and
     * disabled flag.
     */
    static void submit(final AnalyticsManager analyticsManager, final MeasurementTask task) {
        analyticsManager.enqueue(task);
    }

    static void setMeasurementService(final AnalyticsManager analyticsManager, final MeasurementService measurementService) {
        analyticsManager.measurementService = measurementService;
    }

    static String getTag(final AnalyticsManager analyticsManager) {
        return analyticsManager.tag;
    }

    static MeasurementService getMeasurementService(final AnalyticsManager analyticsManager) {
        return analyticsManager.measurementService;
    }

    static boolean isCollectionDisabled(final AnalyticsManager analyticsManager) {
        return analyticsManager.collectionDisabled;
    }

}
