/*
 * Records analytics events, user properties, consent and measurement settings. It checks what
 * callers pass, then hands the work to a background executor as task objects, or, in the internal
 * methods, straight to the preference store and event storage reached through the inherited
 * context. Public methods mostly copy their input and post a task. Package-level methods such as
 * dispatchEvent, setUserPropertyInternal, applyConsentSettings and updateMeasurementState call
 * stop(), and most also checkInitialized(), before writing. Consent updates are ordered by a
 * lock-guarded in-memory consentSettings plus an increasing sequence number, which
 * applyConsentSettings compares with consentTimestamp. The appLaunchPending flag links enable,
 * resetAnalyticsData and updateMeasurementState.
 */
package o;

import app.NullChecks;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class EventManager extends AppMeasurementBase {

    /**
     * Registered OnEventListener objects. The copy-on-write set lets dispatchEvent iterate a
     * snapshot while listeners are added or removed from other threads. It also rejects
     * duplicates, so add returns false for a listener that is already registered.
     */
    private final Set listeners = new CopyOnWriteArraySet<>();

    /**
     * Set to true before the first reflective Tag Manager attempt in dispatchEvent, so the lookup
     * runs at most once per instance, whether it succeeds or fails.
     */
    private boolean tagManagerInitialized;

    /**
     * Guards reads and writes of consentSettings in setConsentSettingsAt, so the precedence check
     * and the merge happen as one step.
     */
    private final Object lock = new Object();

    /**
     * Optional handler that receives non-internal events in dispatchEvent in place of storage;
     * setEventInterceptor allows only one non-null value at a time.
     */
    private EventInterceptor eventInterceptor;

    /**
     * Starts true and is cleared by enable(), or by resetAnalyticsData when measurement is
     * enabled; while true, updateMeasurementState takes the app-launch path once measurement is
     * enabled.
     */
    protected boolean appLaunchPending = true;

    /**
     * Handed to every reportError call in this class, so validation errors raised here are
     * reported through this manager.
     */
    private final EventListener eventListener = new ManagerEventListener(this);

    /**
     * Removed from the Application by unregisterCallbacks when non-null; null means there is
     * nothing to unregister.
     */
    public ActivityCallbacks activityCallbacks;

    /**
     * Cached app instance id returned by getAppInstanceId. It is set through setAppInstanceId and
     * cleared to null on consent resets and by clearConditionalUserProperties.
     */
    private final AtomicReference appInstanceId = new AtomicReference<>();

    /**
     * In-memory consent state, merged under lock; starts as UNSET, so the first proposed settings
     * are ranked against the UNSET source.
     */
    private ConsentSettings consentSettings = ConsentSettings.UNSET;

    /**
     * Sequence number of the last consent write applied to preferences. -1 means none yet, so the
     * first sequence, 0, passes the staleness check in applyConsentSettings.
     */
    long consentTimestamp = -1L;

    /**
     * Source of sequence numbers for accepted consent updates; getAndIncrement gives each update a
     * distinct, increasing value.
     */
    private final AtomicLong sequenceNumber = new AtomicLong(0L);

    final EventHelper helper;

    protected EventManager(FirebaseAnalyticsEvent context) {
        super(context);
        helper = new EventHelper(context);
    }

    /**
     * Stores the measurement-enabled flag. When fromApi is true, it also records or removes
     * measurement_enabled_from_api, which setConsent later reads to tell whether the app itself
     * chose a value. setConsent passes false here.
     */
    private final void setMeasurementEnabledInternal(Boolean enabled, boolean fromApi) {
        stop();
        checkInitialized();

        context.getLogger().verbose()
                .log("Setting app measurement enabled (FE)", enabled);

        context.getPreferenceStore().setMeasurementEnabled(enabled);
        if (fromApi) {
            PreferenceStore store = context.getPreferenceStore();
            store.stop();
            SharedPreferences.Editor editor = store.getPreferences().edit();
            // A null value removes the stored API choice instead of storing false, so setConsent
            // later reads it as unset.
            if (enabled != null) {
                editor.putBoolean("measurement_enabled_from_api", enabled);
            } else {
                editor.remove("measurement_enabled_from_api");
            }
            editor.apply();
        }

        // Skips the state refresh when data collection is off and the request is null or true.
        // Example: collection off and enabled TRUE returns here, while collection off and enabled
        // FALSE still runs updateMeasurementState.
        if (!context.isDataCollectionEnabled() && (enabled == null || enabled)) {
            return;
        }

        updateMeasurementState();
    }

    /**
     * Persists endorsed consent. Once past the staleness check below, the preference store must
     * still accept the source through canApplyConsentSource. Only then are consent_settings and
     * consent_source written together, consentTimestamp moved to this sequence, and storage handed
     * the analyticsGranted flag. With refresh true, storage also gets a refresh call.
     */
    static void applyConsentSettings(EventManager manager, ConsentSettings settings, long sequence,
            boolean analyticsGranted, boolean refresh) {
        manager.stop();
        manager.checkInitialized();
        ConsentSettings stored = manager.context.getPreferenceStore().getConsentSettings();
        // An older update whose source does not outrank the stored one is dropped
        if (sequence <= manager.consentTimestamp
                && ConsentSettings.comparePrecedence(stored.getSource(), settings.getSource())) {
            manager.context.getLogger().info()
                    .log("Dropped out-of-date consent setting, proposed settings", settings);
            return;
        }
        PreferenceStore store = manager.context.getPreferenceStore();
        store.stop();
        int source = settings.getSource();
        if (store.canApplyConsentSource(source)) {
            SharedPreferences.Editor editor = store.getPreferences().edit();
            editor.putString("consent_settings", settings.serialize());
            editor.putInt("consent_source", source);
            editor.apply();
            // Updated only after a successful write, so a rejected source leaves the staleness
            // baseline unchanged.
            manager.consentTimestamp = sequence;
            manager.context.getEventStorage().updateConsent(analyticsGranted);
            if (refresh) {
                manager.context.getEventStorage().refresh(new AtomicReference());
            }
            return;
        }
        manager.context.getLogger().info()
                .log("Lower precedence consent source ignored, proposed source", settings.getSource());
    }

    /**
     * Clears cached app info when analytics or ad storage went from not granted to granted, or
     * when differsFrom reports a change in either type. Example: the previous settings deny ad
     * storage and the new ones grant it, so newlyGranted becomes true and the loop stops early,
     * since one newly granted type is enough.
     */
    static void onConsentUpdated(EventManager manager, ConsentSettings settings, ConsentSettings previous) {
        ConsentType[] types = {ConsentType.ANALYTICS_STORAGE, ConsentType.AD_STORAGE};
        boolean newlyGranted = false;
        for (ConsentType type : types) {
            if (!previous.hasConsent(type) && settings.hasConsent(type)) {
                newlyGranted = true;
                break;
            }
        }
        boolean changed = settings.differsFrom(previous, ConsentType.ANALYTICS_STORAGE, ConsentType.AD_STORAGE);
        if (!newlyGranted && !changed) {
            return;
        }
        manager.context.getAppMetadata().clearAppInfo();
    }

    /**
     * Applies the stored ad-personalization choice, then either records an app launch or resets
     * storage defaults. The stored string holds the _npa value itself: "true" sets _npa to 1,
     * "unset" removes _npa, any other non-null string sets 0, and null leaves _npa untouched.
     */
    final void updateMeasurementState() {
        stop();
        String str = context.getPreferenceStore().adPersonalization.get();
        if (str != null) {
            if ("unset".equals(str)) {
                setUserPropertyInternal("app", "_npa", null, context.getRemover().currentTime());
            }
            else {
                long l = "true".equals(str) ? 1L : 0L;
                long now = context.getRemover().currentTime();
                setUserPropertyInternal("app", "_npa", Long.valueOf(l), now);
            }
        }

        // The launch path runs only while appLaunchPending is still set, that is before enable()
        // or after a reset that found measurement disabled. The launch record itself is posted to
        // the executor as LaunchRecordTask.
        if (context.isMeasurementEnabled() && appLaunchPending) {
            context.getLogger().verbose()
                    .info("Recording app launch after enabling measurement for the first time (FE)");
            initialize();
            EventFlusher.flush();

            if (context.getAppConfig()
                    .isFeatureEnabled(null, Feature.SESSION_START)) {
                context.getSessionTimer().session.resetSessionState();
            }

            context.getExecutor().execute(new LaunchRecordTask(this));
        }
        else {
            context.getLogger().verbose().info("Updating Scion state (FE)");
            context.getEventStorage().resetDefaultStates();
        }
    }

    /**
     * Returns whatever setAppInstanceId last stored, or null after a consent reset or
     * clearConditionalUserProperties; no fetch is attempted here.
     */
    public final String getAppInstanceId() {
        return (String) appInstanceId.get();
    }

    /**
     * Reads appId from the current AppInfo; returns null when no AppInfo is available.
     */
    public final String getGmpAppId() {
        AppInfo info = this.context.getAppInfoProvider().getCurrentAppInfo();
        if (info != null) {
            return info.appId;
        }
        return null;
    }

    /**
     * Blocks the caller for at most 15000 ms while TestFlagStringTask fills atomicRef on the
     * executor. The boolean, int, long and double variants below follow the same pattern with
     * their own task classes.
     */
    public final String getTestFlagStringValue() {
        AtomicReference atomicRef = new AtomicReference<>();
        return (String) this.context.getExecutor()
                .executeWithTimeout(atomicRef, 15000L, "String test flag value",
                        new TestFlagStringTask(this, atomicRef));
    }

    /**
     * Builds the request bundle. originName must be non-empty, and creation_timestamp comes from
     * the current clock. expired_event_name and its params are added only when a name is given.
     * ExpireEventTask consumes the bundle on the executor.
     */
    public final void expireEvent(String originName, String expiredEventName, Bundle expiredBundle) {
        long localTime = this.context.getRemover().currentTime();
        NullChecks.checkNotEmpty(originName);
        Bundle conditionalBundle = new Bundle();
        conditionalBundle.putString("name", originName);
        conditionalBundle.putLong("creation_timestamp", localTime);
        if (expiredEventName != null) {
            conditionalBundle.putString("expired_event_name", expiredEventName);
            conditionalBundle.putBundle("expired_event_params", expiredBundle);
        }
        this.context.getExecutor().execute(new ExpireEventTask(this, conditionalBundle));
    }

    /**
     * Merges new defaults into the stored set, then saves the result and pushes it to event
     * storage. A null argument replaces the stored set with an empty bundle and returns before
     * storage is updated.
     */
    public final void setDefaultEventParameters(Bundle defaultParams) {
        if (defaultParams == null) {
            this.context.getPreferenceStore().defaultParams.set(new Bundle());
            return;
        }

        Bundle prevParams = this.context.getPreferenceStore().defaultParams.copy();

        for (String key : defaultParams.keySet()) {
            Object value = defaultParams.get(key);
            // Only String, Long and Double values, or null, are accepted. Other types, such as
            // Integer, are logged and skipped, and error 27 is also reported when isNestedValue
            // says the value is nested.
            if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                if (this.context.getUtils().isNestedValue(value)) {
                    this.context.getUtils()
                            .reportError(this.eventListener, null, 27,
                                    null, null, 0);
                }
                this.context.getLogger().debug()
                        .log("Invalid default event parameter type. Name, value", key, value);
            }
            else if (AnalyticsUtils.isInternalName(key)) {
                this.context.getLogger().debug()
                        .log("Invalid default event parameter name. Name", key);
            }
            else if (value == null) {
                prevParams.remove(key);
            }
            else {
                AnalyticsUtils utils = this.context.getUtils();
                this.context.getAppConfig();
                // A value is stored only when checkValueLength accepts it against a limit of 100;
                // a rejected value leaves no entry.
                if (utils.checkValueLength("param", key, 100, value)) {
                    this.context.getUtils().putEventParam(prevParams, key, value);
                }
            }
        }

        this.context.getUtils();
        int maxParams = this.context.getAppConfig().getMaxParams();
        if (prevParams.size() > maxParams) {
            // Keep the first parameters in key order, drop the rest
            Set treeSet = new TreeSet(prevParams.keySet());
            Iterator it = treeSet.iterator();
            int i = 0;
            while (it.hasNext()) {
                String key = (String) it.next();
                i++;
                // Example: with maxParams 2 and keys c, a, b, the sorted order is a, b, c, so i
                // reaches 3 at c and c is removed. Removing from prevParams is fine here because
                // the loop walks the separate TreeSet.
                if (i > maxParams) {
                    prevParams.remove(key);
                }
            }
            this.context.getUtils()
                    .reportError(this.eventListener, null, 26, null, null, 0);
            this.context.getLogger().debug()
                    .info("Too many default event parameters set. Discarding beyond event parameter limit");
        }

        // Saved before storage is updated, so a later defaultParams read in dispatchEvent sees the
        // merged set.
        this.context.getPreferenceStore().defaultParams.set(prevParams);
        this.context.getEventStorage().updateDefaultParams(prevParams);
    }

    /**
     * Public entry that stamps the event with the current clock and sets both withParams and
     * sendToExperiment.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        long currentTime = this.context.getRemover().currentTime();
        logEventInternal(origin, name, params, true, true, currentTime);
    }

    /**
     * A null bundle becomes empty and a null origin becomes "app". screen_view events never reach
     * the event queue here; their params go to putScreenViewParams. isInternal is true when
     * sendToExperiment is false, when no interceptor is set, or when the name is internal.
     */
    public final void logEventInternal(String origin, String name, Bundle params, boolean withParams, boolean sendToExperiment, long timestampMillis) {
        Bundle newParams = params == null ? new Bundle() : params;

        if (name == "screen_view"
                || (name != null && name.equals("screen_view"))) {
            this.context.getAppInfoProvider().putScreenViewParams(newParams, timestampMillis);
            return;
        }

        String resolvedOrigin = origin == null ? "app" : origin;
        boolean isInternal = !sendToExperiment || (eventInterceptor == null || AnalyticsUtils.isInternalName(name));

        copyBundleAndDispatch(resolvedOrigin, name, timestampMillis, newParams, sendToExperiment, isInternal, withParams, null);
    }

    /**
     * Dispatches under the "auto" origin with fixed flags after verifyAccess;
     * copyBundleAndDispatch copies nested bundles before the executor sees them.
     */
    public final void logAutoEvent(String origin, String name, Bundle params, String flags) {
        MeasurementContext.verifyAccess();
        copyBundleAndDispatch("auto", name, this.context.getRemover().currentTime(), params, false, true, true, flags);
    }

    /**
     * Unlike logEvent, these call dispatchEvent directly instead of copying the bundle and posting
     * a task, so dispatchEvent edits the caller's bundle in place.
     */
    final void logEventNow(String origin, String name, Bundle params) {
        stop();
        logEventAt(origin, name, this.context.getRemover().currentTime(), params);
    }

    final void logEventAt(String origin, String name, long timestampMs, Bundle newParams) {
        stop();
        dispatchEvent(origin, name, timestampMs, newParams, true, eventInterceptor == null || AnalyticsUtils.isInternalName(name), true, null);
    }

    /**
     * Core event path. In order: measurement and safelist checks, one-time Tag Manager init, gclid
     * capture, default-param merge, public-name validation, session params, interceptor hand-off,
     * app enablement and name validation, sanitizing, engagement and rollout handling, session
     * expiry, nested-bundle conversion, then queueing and listener callbacks. Any early return
     * other than the interceptor hand-off drops the event, with at most a log line or an error
     * report.
     */
    protected final void dispatchEvent(String origin, String name, long timestampMillis, Bundle params, boolean includeParamsAndSessionId, boolean sendToAnalytics, boolean forwardToApp, String flags) {
        NullChecks.checkNotEmpty(origin);
        NullChecks.requireNonNull(params);
        stop();
        checkInitialized();
        if (!this.context.isMeasurementEnabled()) {
            this.context.getLogger().verbose().info("Event not sent since app measurement is disabled");
            return;
        }

        // A null list means no safelist is active; an empty list drops every event.
        List allowedEvents = this.context.getAppMetadata().getAllowedEvents();
        if (allowedEvents != null && !allowedEvents.contains(name)) {
            this.context.getLogger().verbose()
                    .log("Dropping non-safelisted event. event name, origin", name, origin);
            return;
        }

        // Tag Manager is initialized reflectively, once, when it is on the classpath
        if (!this.tagManagerInitialized) {
            this.tagManagerInitialized = true;
            try {
                Class<?> cls;
                // Outside the main process, the class is loaded and initialized through the app
                // context's class loader. A ClassNotFoundException from either branch means Tag
                // Manager is absent, and failures inside initialize are only logged, so the event
                // continues.
                if (!this.context.isMainProcess()) {
                    cls = Class.forName("com.google.android.gms.tagmanager.TagManagerService",
                                    true, this.context.getContext().getClassLoader());
                }
                else {
                    cls = Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                }
                try {
                    cls.getDeclaredMethod("initialize", new Class[]{Context.class}).invoke(null,
                            this.context.getContext());
                } catch (Exception exception) {
                    this.context.getLogger().error()
                            .log("Failed to invoke Tag Manager's initialize() method",
                                    exception);
                }
            } catch (ClassNotFoundException e) {
                this.context.getLogger().info().info("Tag Manager is not found and thus will not be used");
            }
        }

        // A _cmp event carrying gclid also writes it as the _lgclid user property. This happens
        // before any name validation, so the property is written even if the event is rejected
        // later.
        if ("_cmp".equals(name) && params.containsKey("gclid")) {
            this.context.syncState();
            setUserPropertyInternal("auto", "_lgclid",
                    params.getString("gclid"), this.context.getRemover().currentTime());
        }

        this.context.syncState();
        // The stored defaults are merged only when includeParamsAndSessionId is set and
        // allowsDefaultParams accepts the event name.
        if (includeParamsAndSessionId && AnalyticsUtils.allowsDefaultParams(name)) {
            this.context.getUtils().putAbsentParams(params,
                    this.context.getPreferenceStore().defaultParams.copy());
        }

        // Public-name checks run only when forwardToApp is false, and _iap is exempt. A checkName
        // failure gives 2, a reserved name gives 13, and a failed length check against 40 gives 2.
        // Example: a 45-character name passing the first two checks is reported with code 2, the
        // name truncated to 40 and a length of 45.
        if (!forwardToApp) {
            this.context.syncState();
            if (!"_iap".equals(name)) {
                AnalyticsUtils utils = this.context.getUtils();
                int errorCode;
                if (utils.checkName("event", name)) {
                    if (!utils.checkNotReserved("event", EventRules.EVENT_NAME_RULE,
                            EventRules.RESERVED_RULE, name)) {
                        errorCode = 13;
                    }
                    else {
                        utils.context.getAppConfig();
                        if (utils.checkLength("event", 40, name)) {
                            errorCode = 0;
                        }
                        else {
                            errorCode = 2;
                        }
                    }
                }
                else {
                    errorCode = 2;
                }
                if (errorCode != 0) {
                    this.context.getLogger().alert()
                            .log("Invalid public event name. Event will not be logged (FE)",
                                    this.context.getSessionState().formatEventName(name));
                    AnalyticsUtils utils2 = this.context.getUtils();
                    this.context.getAppConfig();
                    String truncatedName = utils2.truncate(name, 40, true);
                    int length = name != null ? name.length() : 0;
                    this.context.getUtils()
                            .reportError(this.eventListener, null, errorCode, "_ev",
                                    truncatedName, length);
                    return;
                }
            }
        }

        this.context.syncState();
        AppInfo appInfo = this.context.getAppInfoProvider().getAppInfo(false);
        // Sets sessionCounted on the current AppInfo unless the caller already supplied _sc.
        if (appInfo != null && !params.containsKey("_sc")) {
            appInfo.sessionCounted = true;
        }
        AnalyticsUtils.putSessionParams(appInfo, params, includeParamsAndSessionId && !forwardToApp);

        boolean isManagerOrigin = "am".equals(origin);
        boolean isInternal = AnalyticsUtils.isInternalName(name);
        // Non-internal events go to the interceptor instead of storage, except for origin "am",
        // which continues down the normal path. For "am", isManagerOrigin stays true and
        // suppresses listener callbacks at the end.
        if (includeParamsAndSessionId && this.eventInterceptor != null && !isInternal) {
            if (!isManagerOrigin) {
                this.context.getLogger().verbose()
                        .log("Passing event to registered event handler (FE)",
                                this.context.getSessionState().formatEventName(name),
                                this.context.getSessionState().formatBundle(params));
                NullChecks.requireNonNull(this.eventInterceptor);
                this.eventInterceptor.interceptEvent(origin, name, params, timestampMillis);
                return;
            }
            isManagerOrigin = true;
        }

        if (!this.context.isEnabledForApp()) {
            return;
        }

        // A second, general name check. Any nonzero code is reported together with flags, while
        // the public check above passes null.
        int eventCode = this.context.getUtils().validateEventName(name);
        if (eventCode != 0) {
            this.context.getLogger().alert()
                    .log("Invalid event name. Event will not be logged (FE)",
                            this.context.getSessionState().formatEventName(name));
            AnalyticsUtils utils = this.context.getUtils();
            this.context.getAppConfig();
            String truncatedName = utils.truncate(name, 40, true);
            int length = name != null ? name.length() : 0;
            this.context.getUtils()
                    .reportError(this.eventListener, flags, eventCode, "_ev", truncatedName, length);
            return;
        }

        // Passed to sanitizeBundle as the reserved keys; _o is written again just before queueing.
        List reservedParams = ArrayHelper.toList(new String[]{"_o", "_sn", "_sc", "_si"});
        Bundle safeParams = this.context.getUtils()
                .sanitizeBundle(flags, name, params, reservedParams, forwardToApp);
        NullChecks.requireNonNull(safeParams);

        this.context.syncState();
        // For _ae, the elapsed time since the tracker's last mark is added as engagement time, and
        // the mark moves to now. Example: lastTime 1000 and elapsedTime 4000 give a delta of 3000.
        // A zero or negative delta adds nothing but still moves the mark.
        if (this.context.getAppInfoProvider().getAppInfo(false) != null && "_ae".equals(name)) {
            EngagementTracker tracker = this.context.getSessionTimer().engagementTracker;
            long elapsedTime = tracker.owner.context.getRemover().elapsedTime();
            long delta = elapsedTime - tracker.lastTime;
            tracker.lastTime = elapsedTime;
            if (delta > 0L) {
                this.context.getUtils().incrementEngagementTime(safeParams, delta);
            }
        }

        RolloutFlags.load();
        // With the rollout feature on, a non-auto _ssr is dropped when its trimmed _ffr matches
        // the stored rollout state, with empty treated as null; otherwise the new value is stored.
        // An _ae event instead carries the stored state as _ffr when it is non-empty. Example:
        // stored "x" and incoming " x " trim to a duplicate, so the event is not logged.
        if (this.context.getAppConfig().isFeatureEnabled(null, Feature.ROLLOUT)) {
            if (!"auto".equals(origin) && "_ssr".equals(name)) {
                ContextComponent utils = this.context.getUtils();
                String rollout = safeParams.getString("_ffr");
                if (StringChecks.isEmpty(rollout)) {
                    rollout = null;
                } else if (rollout != null) {
                    rollout = rollout.trim();
                }
                if (NullChecks.areEqual(rollout,
                        utils.context.getPreferenceStore().rolloutState.get())) {
                    utils.context.getLogger().verbose()
                            .info("Not logging duplicate session_start_with_rollout event");
                    return;
                }
                utils.context.getPreferenceStore().rolloutState.set(rollout);
            } else if ("_ae".equals(name)) {
                String rollout = this.context.getUtils().context.getPreferenceStore().rolloutState.get();
                if (!TextUtils.isEmpty(rollout)) {
                    safeParams.putString("_ffr", rollout);
                }
            }
        }

        List events = new ArrayList<>();
        events.add(safeParams);

        // With session reroll on, permission to reset comes from the session timer; otherwise it
        // comes from the firstRun preference. An expired session with recorded engagement then
        // clears _sid, _sno and _se and zeroes the stored session id before this event is queued.
        boolean sessionResetAllowed = this.context.getAppConfig().isFeatureEnabled(null, Feature.SESSION_REROLL)
                ? this.context.getSessionTimer().shouldResetSession()
                : this.context.getPreferenceStore().firstRun.get();
        if (this.context.getPreferenceStore().engagementTime.get() > 0L
                && this.context.getPreferenceStore().isSessionExpired(timestampMillis) && sessionResetAllowed) {
            this.context.getLogger().notice()
                    .info("Current session is expired, remove the session number, ID, and engagement time");
            setUserPropertyInternal("auto", "_sid", null, this.context.getRemover().currentTime());
            setUserPropertyInternal("auto", "_sno", null, this.context.getRemover().currentTime());
            setUserPropertyInternal("auto", "_se", null, this.context.getRemover().currentTime());
            this.context.getPreferenceStore().sessionId.set(0L);
        }

        // Only an extend_session long equal to exactly 1 starts or extends a session at this
        // event's timestamp.
        if (safeParams.getLong("extend_session", 0L) == 1L) {
            this.context.getLogger().notice()
                    .info("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
            this.context.getSessionTimer().session.setSessionStart(timestampMillis, true);
        }

        // Nested bundles are stored as parcelable arrays
        List keys = new ArrayList<>(safeParams.keySet());
        // Keys are copied into a list and sorted, so the loop can replace values with
        // putParcelableArray without iterating the bundle's own key set, and always in the same
        // order.
        Collections.sort(keys);
        int keyCount = keys.size();
        for (int i = 0; i < keyCount; i++) {
            String key = (String) keys.get(i);
            if (key != null) {
                this.context.getUtils();
                Object value = safeParams.get(key);
                Bundle[] bundles;
                if (value instanceof Bundle) {
                    bundles = new Bundle[]{(Bundle) value};
                } else if (value instanceof Parcelable[]) {
                    // Arrays.copyOf into Bundle[] throws ArrayStoreException if any element is not
                    // a Bundle; the ArrayList branch likewise needs Bundle items for toArray.
                    Parcelable[] parcelables = (Parcelable[]) value;
                    bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                } else if (value instanceof ArrayList) {
                    ArrayList valueList = (ArrayList) value;
                    bundles = (Bundle[]) valueList.toArray(new Bundle[valueList.size()]);
                } else {
                    bundles = null;
                }
                if (bundles != null) {
                    safeParams.putParcelableArray(key, bundles);
                }
            }
        }

        // events holds only safeParams here, so the loop runs once under the event's own name; any
        // later entry would be queued as _ep.
        for (int i = 0; i < events.size(); i++) {
            Bundle event = (Bundle) events.get(i);
            String eventName = i != 0 ? "_ep" : name;
            event.putString("_o", origin);
            // With sendToAnalytics set, the queued bundle is the sanitized result. Listeners
            // receive a fresh top-level Bundle built from it, so adding or removing its keys does
            // not touch the queued one.
            if (sendToAnalytics) {
                event = this.context.getUtils().sanitizeInternalBundle(event);
            }
            EventRecord record = new EventRecord(eventName, new ParcelableBundle(event), origin, timestampMillis);
            this.context.getEventStorage().queue(record, flags);
            if (!isManagerOrigin) {
                for (OnEventListener listener : (Set<OnEventListener>) this.listeners) {
                    listener.onEvent(origin, name, new Bundle(event), timestampMillis);
                }
            }
        }

        this.context.syncState();
        // After an _ae event is queued, the engagement tracker is updated with the current elapsed
        // time.
        if (this.context.getAppInfoProvider().getAppInfo(false) != null && "_ae".equals(name)) {
            SessionTimer timer = this.context.getSessionTimer();
            long elapsedTime = this.context.getRemover().elapsedTime();
            timer.engagementTracker.update(true, true, elapsedTime);
        }
    }

    public final void setConditionalUserProperty(final Bundle conditionalBundle) {
        setConditionalUserPropertyAt(conditionalBundle, this.context.getRemover().currentTime());
    }

    /**
     * Checks a conditional property and posts it to SetConditionalPropertyTask. The caller's
     * bundle is copied, and any app_id is logged and removed. Name and origin must be non-empty
     * and value non-null. Then name and value must pass validation and normalization, followed by
     * the timeout and time-to-live range checks. Each failure after the NullChecks logs a warning
     * and posts nothing.
     */
    public final void setConditionalUserPropertyAt(Bundle conditionalBundle, long longValue) {
        NullChecks.requireNonNull(conditionalBundle);
        final Bundle bundle = new Bundle(conditionalBundle);
        if (!TextUtils.isEmpty(bundle.getString("app_id"))) {
            this.context.getLogger().error()
                    .info("Package name should be null when calling setConditionalUserProperty");
        }
        bundle.remove("app_id");

        NullChecks.requireNonNull(bundle);

        BundleValidator.validateType(bundle, "app_id", String.class, null);
        BundleValidator.validateType(bundle, "origin", String.class, null);
        BundleValidator.validateType(bundle, "name", String.class, null);
        BundleValidator.validateType(bundle, "value", Object.class, null);
        BundleValidator.validateType(bundle, "trigger_event_name", String.class, null);
        BundleValidator.validateType(bundle, "trigger_timeout", Long.class, 0L);
        BundleValidator.validateType(bundle, "timed_out_event_name", String.class, null);
        BundleValidator.validateType(bundle, "timed_out_event_params", Bundle.class, null);
        BundleValidator.validateType(bundle, "triggered_event_name", String.class, null);
        BundleValidator.validateType(bundle, "triggered_event_params", Bundle.class, null);
        BundleValidator.validateType(bundle, "time_to_live", Long.class, 0L);
        BundleValidator.validateType(bundle, "expired_event_name", String.class, null);
        BundleValidator.validateType(bundle, "expired_event_params", Bundle.class, null);

        NullChecks.checkNotEmpty(bundle.getString("name"));
        NullChecks.checkNotEmpty(bundle.getString("origin"));
        NullChecks.requireNonNull(bundle.get("value"));

        // Overwrites any creation_timestamp the caller set with longValue.
        bundle.putLong("creation_timestamp", longValue);

        final String name = bundle.getString("name");
        Object value = bundle.get("value");

        if (this.context.getUtils().validateName(name) != 0) {
            this.context.getLogger().warning()
                    .log("Invalid conditional user property name",
                            this.context.getSessionState().validateUserName(name));
            return;
        }
        int valueError = this.context.getUtils().validateValue(name, value);
        if (valueError != 0) {
            this.context.getLogger().warning()
                    .log("Invalid conditional user property value",
                            this.context.getSessionState().validateUserName(name),
                            value);
            return;
        }

        final Object normalized = this.context.getUtils().normalizeValue(name, value);
        if (normalized == null) {
            this.context.getLogger().warning()
                    .log("Unable to normalize conditional user property value",
                            this.context.getSessionState().validateUserName(name),
                            value);
            return;
        }

        BundleValidator.putNormalizedValue(bundle, normalized);

        // trigger_timeout is checked only when trigger_event_name is non-empty, and must then lie
        // in 1..15552000000 ms, which is 180 days. A missing value reads as 0 from getLong and is
        // rejected.
        long timeoutMillis = bundle.getLong("trigger_timeout");
        if (!TextUtils.isEmpty(bundle.getString("trigger_event_name"))) {
            this.context.getAppConfig();
            if (timeoutMillis > 15552000000L || timeoutMillis < 1L) {
                this.context.getLogger().warning()
                        .log("Invalid conditional user property timeout",
                                this.context.getSessionState().validateUserName(name),
                                timeoutMillis);
                return;
            }
        }

        // time_to_live is always checked against the same 1..15552000000 ms range, so a bundle
        // without it reads as 0 and is rejected.
        long timeToLive = bundle.getLong("time_to_live");
        this.context.getAppConfig();
        if (timeToLive <= 15552000000L && timeToLive >= 1L) {
            this.context.getExecutor().execute(new SetConditionalPropertyTask(this, bundle));
        }
        else {
            this.context.getLogger().warning()
                    .log("Invalid conditional user property time to live",
                            this.context.getSessionState().validateUserName(name),
                            timeToLive);
        }
    }

    /**
     * Invalid raw consent values are logged but do not stop processing. The settings built by
     * fromBundle for consentSource are then applied through setConsentSettingsAt with the caller's
     * timestamp.
     */
    public final void setDefaultConsentState(Bundle consentSettings, int consentSource, long timestamp) {
        checkInitialized();
        String firstInvalidType = ConsentSettings.firstRawValue(consentSettings);
        if (firstInvalidType != null) {
            this.context.getLogger().debug()
                    .log("Ignoring invalid consent setting", firstInvalidType);
            this.context.getLogger().debug().info("Valid consent values are 'granted', 'denied'");
        }
        ConsentSettings settings = ConsentSettings.fromBundle(consentSettings, consentSource);
        setConsentSettingsAt(settings, timestamp);
    }

    public final int validateUserPropertyName(final String s) {
        NullChecks.checkNotEmpty(s);
        this.context.getAppConfig();
        return 25;
    }

    /**
     * Internal names go through validateName, while others get public checks. A checkName failure
     * gives 6, a reserved name gives 15, and a failed length check against 24 gives 6. Errors are
     * reported with the name truncated to 24 and its full length.
     */
    public final void setUserProperty(String origin, String name, Object value, boolean internal, long timestamp) {
        int errorCode;
        if (internal) {
            errorCode = this.context.getUtils().validateName(name);
        } else {
            AnalyticsUtils utils = this.context.getUtils();
            if (utils.checkName("user property", name)) {
                if (!utils.checkNotReserved("user property", UserPropertyRules.USER_PROPERTY_RULE, null, name)) {
                    errorCode = 15;
                } else {
                    utils.context.getAppConfig();
                    if (utils.checkLength("user property", 24, name)) {
                        errorCode = 0;
                    } else {
                        errorCode = 6;
                    }
                }
            } else {
                errorCode = 6;
            }
        }
        if (errorCode != 0) {
            AnalyticsUtils utils2 = this.context.getUtils();
            this.context.getAppConfig();
            String truncatedName = utils2.truncate(name, 24, true);
            int length = name != null ? name.length() : 0;
            this.context.getUtils().reportError(this.eventListener, null, errorCode, "_ev", truncatedName, length);
            return;
        }
        String resolvedOrigin = origin == null ? "app" : origin;
        // A non-null value must validate and normalize. The reported length counts characters only
        // for text values, otherwise 0. A null normalized value drops the property silently, while
        // a null value is posted unchanged.
        if (value != null) {
            int valueError = this.context.getUtils().validateValue(name, value);
            if (valueError != 0) {
                AnalyticsUtils utils3 = this.context.getUtils();
                this.context.getAppConfig();
                String truncatedName = utils3.truncate(name, 24, true);
                int length = !(value instanceof String) && !(value instanceof CharSequence) ? 0 : value.toString().length();
                this.context.getUtils().reportError(this.eventListener, null, valueError, "_ev", truncatedName, length);
                return;
            }
            Object normalized = this.context.getUtils().normalizeValue(name, value);
            if (normalized != null) {
                setUserPropertyAsync(resolvedOrigin, name, timestamp, normalized);
            }
            return;
        }
        setUserPropertyAsync(resolvedOrigin, name, timestamp, null);
    }

    /**
     * Derives data collection from consent: on when both analytics and ad storage are granted, or
     * when event storage reports isBlocked. When that differs from the current state, it is stored
     * and, unless the app chose false through the API, passed on. Example: both granted and
     * measurement_enabled_from_api false gives enabled true and enabledFromApi false, so there is
     * no call.
     */
    final void setConsent(ConsentSettings settings) {
        stop();
        boolean enabled = settings.hasConsent(ConsentType.ANALYTICS_STORAGE) && settings.hasConsent(ConsentType.AD_STORAGE)
                || this.context.getEventStorage().isBlocked();
        if (enabled != this.context.isDataCollectionEnabled()) {
            this.context.setMeasurementEnabled(enabled);
            PreferenceStore store = this.context.getPreferenceStore();
            store.stop();
            Boolean enabledFromApi;
            // A missing key reads as null, meaning the app never chose; because contains was
            // checked first, the getBoolean default true is never used.
            if (store.getPreferences().contains("measurement_enabled_from_api")) {
                enabledFromApi = store.getPreferences().getBoolean("measurement_enabled_from_api", true);
            } else {
                enabledFromApi = null;
            }
            if (!enabled || enabledFromApi == null || enabledFromApi) {
                setMeasurementEnabledInternal(Boolean.valueOf(enabled), false);
            }
        }
    }

    /**
     * Returns the appInstanceId of the current AppInfo, or null when there is none.
     */
    public final String getCurrentAppId() {
        AppInfo info = this.context.getAppInfoProvider().getCurrentAppInfo();
        if (info != null) {
            return info.appInstanceId;
        }
        return null;
    }

    /**
     * Blocking read of user properties. It returns an empty map on the worker thread or the main
     * thread; otherwise it waits up to 5000 ms for RequestFetchRunnable. A null list is treated as
     * a timeout, and properties whose value is null are skipped.
     */
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        if (this.context.getExecutor().isOnWorkerThread()) {
            this.context.getLogger().warning()
                    .info("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }

        this.context.syncState();
        if (Storage.isMainThread()) {
            this.context.getLogger().warning()
                    .info("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }

        AtomicReference atomicReference = new AtomicReference();
        this.context.getExecutor().executeWithTimeout(atomicReference,
                5000L, "get user properties", new RequestFetchRunnable(
                        this, atomicReference, null, origin, prefix, includeInternal));
        List list = (List) atomicReference.get();
        if (list == null) {
            this.context.getLogger().warning()
                    .log("Timed out waiting for handle get user properties, includeInternal",
                            includeInternal);
            return Collections.emptyMap();
        }

        Map properties = new CompactMap(list.size());
        for (Object item : list) {
            ParcelableValue property = (ParcelableValue) item;
            Object value = property.getValue();
            if (value != null) {
                properties.put(property.name, value);
            }
        }
        return properties;
    }

    public final Boolean getBooleanTestFlag() {
        AtomicReference atomicRef = new AtomicReference<>();
        return (Boolean) this.context.getExecutor()
                .executeWithTimeout(atomicRef, 15000L, "boolean test flag value",
                        new BooleanTestFlagTask(this, atomicRef));
    }

    /**
     * Resets engagement and session timers and rollout state. In preferences it also clears the
     * session id, gmp app id, session timeout and default params, and sets lastEventTime to
     * timeMillis. enabled additionally calls flushEvents on storage. firstRun is rewritten only
     * while first-run setup is incomplete, set to the inverse of the current measurement state.
     */
    final void resetAnalyticsData(long timeMillis, boolean enabled) {
        stop();
        checkInitialized();

        this.context.getLogger().verbose().info("Resetting analytics data (FE)");
        SessionTimer timer = this.context.getSessionTimer();
        timer.stop();
        SessionState sessionState = timer.session;
        timer.engagementTracker.reset();
        ResetFlags.reset();

        if (this.context.getAppConfig().isFeatureEnabled(null, Feature.RESET)) {
            this.context.getAppMetadata().clearAppInfo();
        }

        boolean enabledFromApi = this.context.isMeasurementEnabled();

        PreferenceStore dispatcher = this.context.getPreferenceStore();
        dispatcher.lastEventTime.set(timeMillis);
        if (!TextUtils.isEmpty(dispatcher.context.getPreferenceStore().rolloutState.get())) {
            dispatcher.rolloutState.set(null);
        }

        EventFlusher.flush();

        if (dispatcher.context.getAppConfig().isFeatureEnabled(null, Feature.SESSION_START)) {
            dispatcher.engagementTime.set(0L);
        }

        dispatcher.sessionId.set(0L);
        if (!dispatcher.context.getAppConfig().isFirstRunComplete()) {
            dispatcher.setFirstRun(!enabledFromApi);
        }

        dispatcher.gmpAppId.set(null);
        dispatcher.sessionTimeout.set(0L);
        dispatcher.defaultParams.set(null);

        if (enabled) {
            this.context.getEventStorage().flushEvents();
        }

        EventFlusher.flush();

        if (this.context.getAppConfig().isFeatureEnabled(null, Feature.SESSION_START)) {
            this.context.getSessionTimer().session.resetSessionState();
        }

        // If measurement was disabled at reset time, the next updateMeasurementState that finds it
        // enabled takes the app-launch path; otherwise no launch is pending.
        this.appLaunchPending = !enabledFromApi;
    }

    /**
     * Unregisters only when the application context is an Application and callbacks were set; the
     * field keeps its value afterwards.
     */
    public final void unregisterCallbacks() {
        if (this.context.getContext().getApplicationContext() instanceof Application &&
                this.activityCallbacks != null) {
            ((Application) this.context.getContext().getApplicationContext())
                    .unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        }
    }

    final void setAppInstanceId(String appInstanceId) {
        this.appInstanceId.set(appInstanceId);
    }

    /**
     * checkInitialized runs before the null check. A listener already in the set is not added
     * twice, only logged.
     */
    public final void addEventListener(OnEventListener listener) {
        checkInitialized();
        NullChecks.requireNonNull(listener);
        if (!this.listeners.add(listener)) {
            this.context.getLogger().error().info("OnEventListener already registered");
        }
    }

    public final Integer getIntTestFlag() {
        AtomicReference atomicRef = new AtomicReference<>();
        return (Integer) this.context.getExecutor()
                .executeWithTimeout(atomicRef, 15000L, "int test flag value",
                        new IntTestFlagTask(this, atomicRef));
    }

    public final Long getLongTestFlag() {
        AtomicReference atomicRef = new AtomicReference<>();
        return (Long) this.context.getExecutor()
                .executeWithTimeout(atomicRef, 15000L, "long test flag value",
                        new LongTestFlagTask(this, atomicRef));
    }

    public final Double getDoubleTestFlag() {
        AtomicReference atomicRef = new AtomicReference<>();
        return (Double) this.context.getExecutor()
                .executeWithTimeout(atomicRef,
                        15000L, "double test flag value",
                        new DoubleTestFlagTask(this, atomicRef));
    }

    /**
     * When the deferred deep link feature and the google_analytics_deferred_deep_link_enabled
     * config boolean are both on, DeepLinkTask is posted. Storage is then initialized,
     * appLaunchPending is cleared, and a change in OS version is checked.
     */
    public final void enable() {
        stop();
        checkInitialized();
        if (!this.context.isEnabledForApp()) {
            return;
        }

        if (this.context.getAppConfig().isFeatureEnabled(null, Feature.DEFERRED_DEEP_LINK)) {
            AppConfig appConfig = this.context.getAppConfig();
            appConfig.context.syncState();
            Boolean bool = appConfig.getBoolean("google_analytics_deferred_deep_link_enabled");
            if (bool != null && bool) {
                this.context.getLogger().verbose().info("Deferred Deep Link feature enabled.");
                this.context.getExecutor().execute(new DeepLinkTask(this));
            }
        }

        this.context.getEventStorage().initializeStorage();
        this.appLaunchPending = false;

        PreferenceStore dispatcher = this.context.getPreferenceStore();
        dispatcher.stop();
        // The previous value is read before being overwritten, so the comparison below still sees
        // the old version. Example: stored "A" and current "B" stores "B" and logs _ou with _po
        // "A". On a first run nothing is stored yet, so no _ou is logged.
        String string = dispatcher.getPreferences().getString("previous_os_version", null);
        dispatcher.context.getClock().getAppVersion();
        String osVersion = Build.VERSION.RELEASE;
        if (!TextUtils.isEmpty(osVersion) && !osVersion.equals(string)) {
            SharedPreferences.Editor editor = dispatcher.getPreferences().edit();
            editor.putString("previous_os_version", osVersion);
            editor.apply();
        }

        // Log an OS update event when the stored version differs from the current one
        if (!TextUtils.isEmpty(string)) {
            this.context.getClock().getAppVersion();
            if (!string.equals(Build.VERSION.RELEASE)) {
                Bundle bundle = new Bundle();
                bundle.putString("_po", string);
                logEventNow("auto", "_ou", bundle);
            }
        }
    }

    /**
     * Same blocking pattern as getUserProperties. It returns an empty list from the worker or main
     * thread, or when the 5000 ms wait yields no list; a returned list goes through
     * putSessionParamsList.
     */
    public final ArrayList getConditionalUserProperties(String prefix, String origin) {
        if (this.context.getExecutor().isOnWorkerThread()) {
            this.context.getLogger().warning()
                    .info("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList<>(0);
        }

        this.context.syncState();
        if (Storage.isMainThread()) {
            this.context.getLogger().warning()
                    .info("Cannot get conditional user properties from main thread");
            return new ArrayList<>(0);
        }

        AtomicReference atomicRef = new AtomicReference();
        this.context.getExecutor().executeWithTimeout(atomicRef,
                5000L, "get conditional user properties", new ConditionalPropertiesTask(
                        this, atomicRef, null, prefix, origin));
        List list = (List) atomicRef.get();
        if (list != null) {
            return AnalyticsUtils.putSessionParamsList(list);
        }

        this.context.getLogger().warning()
                .log("Timed out waiting for get conditional user properties", null);
        return new ArrayList<>();
    }

    /**
     * Drops the cached app instance id at once, then posts ClearConditionalPropertyTask with the
     * timestamp.
     */
    public final void clearConditionalUserProperties(long timestamp) {
        this.appInstanceId.set(null);
        this.context.getExecutor().execute(new ClearConditionalPropertyTask(this, timestamp));
    }

    /**
     * The change is applied by DeferredCompletion on the executor, not on the caller's thread.
     */
    public final void setMeasurementEnabled(Boolean enabled) {
        checkInitialized();
        this.context.getExecutor().execute(new DeferredCompletion(this, enabled));
    }

    /**
     * Posts a UserPropertyTask; value may be null.
     */
    final void setUserPropertyAsync(String origin, String name, long timestampMs, Object value) {
        context.getExecutor().execute(new UserPropertyTask(this, origin, name, value, timestampMs));
    }

    /**
     * Maps allow_personalized_ads to the inverted _npa property. Example: "False" lowercases to
     * "false", giving _npa 1 and storing "true"; "yes" gives 0 and stores "false". A null value
     * clears _npa and stores "unset". Non-string or empty-string values keep the original name.
     * Disabled measurement or a disabled app drops the write only after this mapping, so the
     * stored preference still changes.
     */
    final void setUserPropertyInternal(String origin, String name, Object value, long timestampMs) {
        NullChecks.checkNotEmpty(origin);
        NullChecks.checkNotEmpty(name);
        stop();
        checkInitialized();

        // allow_personalized_ads is stored inverted as the _npa user property
        if ("allow_personalized_ads".equals(name)) {
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                String strValue = (String) value;
                String lowerCase = strValue.toLowerCase(Locale.ENGLISH);
                Long newValue = "false".equals(lowerCase) ? 1L : 0L;
                this.context.getPreferenceStore().adPersonalization.set(
                        newValue == 1L ? "true" : "false");
                name = "_npa";
                value = newValue;
            }
            else if (value == null) {
                this.context.getPreferenceStore().adPersonalization.set("unset");
                name = "_npa";
            }
        }

        if (!this.context.isMeasurementEnabled()) {
            this.context.getLogger().notice()
                    .info("User property not set since app measurement is disabled");
            return;
        }

        if (!this.context.isEnabledForApp()) {
            return;
        }

        ParcelableValue property = new ParcelableValue(name, timestampMs, value, origin);
        this.context.getEventStorage().setUserProperty(property);
    }

    public final void setLastDeepLink(String origin, String name, Object value, boolean internal) {
        setUserProperty("auto", "_ldl", value, true, this.context.getRemover().currentTime());
    }

    /**
     * Only one non-null interceptor may be set. Setting the same one again is allowed, a different
     * one while another is set fails checkArgument, and null always clears it.
     */
    public final void setEventInterceptor(EventInterceptor eventInterceptor) {
        stop();
        checkInitialized();

        if (eventInterceptor != null) {
            EventInterceptor current = this.eventInterceptor;
            if (eventInterceptor != current) {
                NullChecks.checkArgument(current == null, "EventInterceptor already set.");
            }
        }

        this.eventInterceptor = eventInterceptor;
    }

    /**
     * Empty settings are discarded unless the source is -10. Under lock, comparePrecedence against
     * the current source decides whether to merge. An accepted proposal is merged into
     * consentSettings and gets the next sequence number. Settings needing a reset clear the app
     * instance id and go to ConsentTask on the handler. Otherwise ConsentUpdateTask goes to the
     * handler for sources 30 and -10, and to the executor for all others.
     */
    public final void setConsentSettingsAt(ConsentSettings unendorsedConsentSettings, long timestampMillis) {
        checkInitialized();
        int source = unendorsedConsentSettings.getSource();

        if (source != -10) {
            if (unendorsedConsentSettings.getAnalyticsStorage() == null
                    && unendorsedConsentSettings.getAdStorage() == null) {
                this.context.getLogger().debug()
                        .info("Discarding empty consent settings");
                return;
            }
        }

        ConsentSettings endorsedSettings;
        boolean applyConsent;
        boolean requiresReset;
        boolean analyticsGranted;
        ConsentSettings oldSettings;

        synchronized (this.lock) {
            oldSettings = this.consentSettings;
            if (ConsentSettings.comparePrecedence(source, oldSettings.getSource())) {
                // requiresReset and analyticsGranted are computed against the settings before the
                // merge; analyticsGranted is true only when analytics storage goes from not
                // granted to granted.
                requiresReset = unendorsedConsentSettings.requiresReset(this.consentSettings);
                analyticsGranted = unendorsedConsentSettings.hasConsent(ConsentType.ANALYTICS_STORAGE) &&
                        !this.consentSettings.hasConsent(ConsentType.ANALYTICS_STORAGE);

                endorsedSettings = unendorsedConsentSettings.merge(this.consentSettings);
                this.consentSettings = endorsedSettings;
                applyConsent = true;
            }
            else {
                endorsedSettings = unendorsedConsentSettings;
                analyticsGranted = false;
                requiresReset = false;
                applyConsent = false;
            }
        }

        if (!applyConsent) {
            this.context.getLogger().info()
                    .log("Ignoring lower-priority consent settings, proposed settings",
                            endorsedSettings);
            return;
        }

        long sequence = this.sequenceNumber.getAndIncrement();
        if (requiresReset) {
            this.appInstanceId.set(null);
            this.context.getExecutor().postToHandler(new ConsentTask(this, endorsedSettings, timestampMillis,
                    sequence, analyticsGranted, oldSettings));
            return;
        }

        ConsentUpdateTask updateTask = new ConsentUpdateTask(this, endorsedSettings, sequence, analyticsGranted, oldSettings);
        if (source == 30 || source == -10) {
            this.context.getExecutor().postToHandler(updateTask);
            return;
        }

        this.context.getExecutor().execute(updateTask);
    }

    /**
     * Mirrors addEventListener; removing a listener that was never registered only logs.
     */
    public final void removeEventListener(OnEventListener listener) {
        checkInitialized();
        NullChecks.requireNonNull(listener);
        if (!this.listeners.remove(listener)) {
            this.context.getLogger().error()
                    .info("OnEventListener had not been registered");
        }
    }

    @Override
    protected final boolean isPersonalized() {
        return false;
    }

    /**
     * Copies nested bundles one level down before posting CopyBundleTask, passing sendToAnalytics,
     * isInternal and withParams through unchanged. Only Bundle values, Bundle elements of
     * Parcelable arrays and Bundle items of lists get new Bundle instances; other values are
     * shared.
     */
    protected final void copyBundleAndDispatch(String origin, String name, long timestamp, Bundle params, boolean sendToAnalytics, boolean isInternal, boolean withParams, String flags) {
        // Nested bundles are copied so later changes by the caller do not reach the worker
        Bundle bundleCopy = new Bundle(params);
        for (String bundleKey : bundleCopy.keySet()) {
            Object bundleValue = bundleCopy.get(bundleKey);
            if (bundleValue instanceof Bundle) {
                bundleCopy.putBundle(bundleKey, new Bundle((Bundle) bundleValue));
                continue;
            }
            boolean isParcelableArray = bundleValue instanceof Parcelable[];
            if (isParcelableArray) {
                Parcelable[] bundlesArray = (Parcelable[]) bundleValue;
                for (int i5 = 0; i5 < bundlesArray.length; i5++) {
                    Parcelable bundlePart = bundlesArray[i5];
                    if (bundlePart instanceof Bundle) {
                        bundlesArray[i5] = new Bundle((Bundle) bundlePart);
                    }
                }
                continue;
            }
            if (bundleValue instanceof List) {
                List list = (List) bundleValue;
                for (int i6 = 0; i6 < list.size(); i6++) {
                    Object listItem = list.get(i6);
                    if (listItem instanceof Bundle) {
                        list.set(i6, new Bundle((Bundle) listItem));
                    }
                }
            }
        }
        this.context.getExecutor().execute(new CopyBundleTask(this, origin, name, timestamp, bundleCopy, sendToAnalytics, isInternal, withParams, flags));
    }

    static void applyMeasurementEnabled(EventManager manager, Boolean enabled, boolean fromApi) {
        manager.setMeasurementEnabledInternal(enabled, true);
    }
}
