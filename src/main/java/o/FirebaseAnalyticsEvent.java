/*
 * Keeps one process-wide analytics host that builds measurement components, passes itself to each
 * of them, and checks them when a caller asks for one. Setup runs in two stages. The constructor
 * builds the preference store, logger, utilities, event manager, timers and error reporter, then
 * hands InitListener to the error reporter's schedule. completeInitialization then creates the
 * connection, sampler, interaction and consent components and sets initialized. Getters throw
 * IllegalStateException for a component that is missing or not ready, so the sampler, interaction
 * tracker and consent manager can't be used before the second stage. getInitStatus and
 * isAnalyticsReady decide whether collection and upload may run, initialize reconciles consent and
 * stored app ids, and fetchDeferredDeepLink with onDeferredLinkResponse requests a deferred deep
 * link and stores it.
 */
package o;

import app.NullChecks;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.dataflow.qual.Pure;
import org.checkerframework.dataflow.qual.SideEffectFree;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseAnalyticsEvent implements AnalyticsHost {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed instance once
     * another thread has published it.
     */
    private static volatile FirebaseAnalyticsEvent instance = null;
    private final String adMobAppId;
    final String appId;
    private final String appInstanceId;
    final AnalyticsUtils analyticsUtils;
    private volatile boolean analyticsEnabled;
    private final Context context;
    ConnectionTracker connectionManager;
    MessagingKt consentManager;
    private final EventManager eventLogger;
    private final ErrorReporter errorReporter;
    private final FirstOpenTracker firstOpenTracker;
    private final String gmpAppId;
    InteractionTracker interactionTracker;
    /**
     * Incremented by onComponentCreated and compared with readyCount at the end of
     * completeInitialization; a mismatch is only logged.
     */
    int initCount;
    final PreferenceStore preferenceStore;
    private final AnalyticsLogger logger;
    private final AppMeasurementStorage storage;
    /**
     * Cached result of isAnalyticsReady; null until the first check.
     */
    private Boolean measurementEnabled;
    /**
     * Set only from the "measurementDeactivated" Boolean in the init bundle; when true,
     * getInitStatus returns 2.
     */
    protected Boolean measurementDeactivated;
    /**
     * Set only from the "measurementEnabled" Boolean in the init bundle; getInitStatus consults it
     * after the stored preference and the metadata flag.
     */
    protected Boolean measurementEnabledFromBundle;
    private final MeasurementClock sessionManager;
    private final ConfigRepository configRepository;
    private final ServiceConnector serviceConnector;
    private final SessionTimer sessionTimer;
    AppSessionInfo sampler;
    private final boolean dataCollectionDefaultEnabled;
    /**
     * Volatile because getInstance can overwrite it from a later caller's extras while other
     * threads read it.
     */
    private volatile Boolean dataCollectionEnabled;
    boolean initialized;
    /**
     * Atomic because components report readiness through markComponentReady, possibly from
     * different threads.
     */
    final AtomicInteger readyCount;
    /**
     * Either the host's initTimestamp or the clock's currentTime at construction; initialize uses
     * it as the first-open time and as the time consent settings take effect.
     */
    final long sessionStart;
    final AnalyticsConfig measurementController;
    private final ParameterStore parameterStore;

    /**
     * elapsedTime of the last recomputation in isAnalyticsReady; 0 means it has never run.
     */
    private long sessionId;

    /**
     * Requires the component to exist and report isReady; the second message names the offending
     * class.
     */
    private static final void checkComponent(SessionComponent session) {
        if (session == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!session.isReady()) {
            Class cls = session.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(String.valueOf(cls))));
        }
    }

    private static final void checkComponentCreated(AnalyticsComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * When options lack origin or appName, a copy is used that keeps startTime, lifecycleToken,
     * collectionEnabled, appId and extras and passes null for the other arguments.
     */
    public static FirebaseAnalyticsEvent getInstance(Context context, AnalyticsOptions options, Long l) {
        if (options != null) {
            if (options.origin == null || options.appName == null) {
                options = new AnalyticsOptions(options.startTime, options.lifecycleToken, options.collectionEnabled, options.appId, null, null, options.extras, null);
            }
        }
        NullChecks.requireNonNull(context);
        NullChecks.requireNonNull(context.getApplicationContext());
        // Double-checked locking: only the first successful call's context, options and l build
        // the instance. Later calls ignore l and all options except the
        // "dataCollectionDefaultEnabled" extra, which overwrites dataCollectionEnabled.
        if (instance == null) {
            synchronized (FirebaseAnalyticsEvent.class) {
                if (instance == null) {
                    DataCollectionConfig host = new DataCollectionConfig(context, options, l);
                    instance = new FirebaseAnalyticsEvent(host);
                }
            }
        } else if (options != null) {
            Bundle extras = options.extras;
            if (extras != null && extras.containsKey("dataCollectionDefaultEnabled")) {
                NullChecks.requireNonNull(instance);
                instance.dataCollectionEnabled = Boolean.valueOf(options.extras.getBoolean("dataCollectionDefaultEnabled"));
            }
        }
        NullChecks.requireNonNull(instance);
        return instance;
    }

    // Second initialization stage, run on the worker after the constructor has scheduled it.
    static void completeInitialization(FirebaseAnalyticsEvent event, DataCollectionConfig host) {
        // Each component below is built and initialized before it is stored in the field its
        // getter checks. start is called on utilities, preferences and the sampler only after all
        // four new components exist.
        event.getErrorInfo().stop();
        event.measurementController.checkIsMainProcess();
        ConnectionTracker connection = new ConnectionTracker(event);
        connection.init();
        event.connectionManager = connection;
        long samplerTimestamp = host.startTime;
        AppSessionInfo newSampler = new AppSessionInfo(event, samplerTimestamp);
        newSampler.initialize();
        event.sampler = newSampler;
        InteractionTracker interaction = new InteractionTracker(event);
        interaction.initialize();
        event.interactionTracker = interaction;
        MessagingKt consent = new MessagingKt(event);
        consent.initialize();
        event.consentManager = consent;
        event.analyticsUtils.start();
        event.preferenceStore.start();
        event.sampler.start();
        termsandConditionPopup infoChannel = event.getDateChangedListener().info();
        event.measurementController.getSessionTimeoutMs();
        infoChannel.log("App measurement initialized, version", 79000L);
        event.getDateChangedListener().info().log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = newSampler.getPackageName();
        // The debug-mode hint is logged only when no appId was supplied, and which hint depends on
        // whether the sampler's package is already in debug mode.
        if (TextUtils.isEmpty(event.appId)) {
            if (event.getAnalyticsUtils().isDebugModeApp(appPackage)) {
                event.getDateChangedListener().info()
                        .log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                event.getDateChangedListener().info()
                        .log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(appPackage)));
            }
        }
        event.getDateChangedListener().debug().log("Debug-level message logging enabled");
        // A count mismatch is reported but does not stop initialized from being set, so
        // isAnalyticsReady stops throwing either way.
        if (event.initCount != event.readyCount.get()) {
            event.getDateChangedListener().error()
                    .log("Not all components initialized",
                    Integer.valueOf(event.initCount), Integer.valueOf(event.readyCount.get()));
        }
        event.initialized = true;
    }

    static final void unexpectedClientCall() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    /** Checks creation only, for the preference store. */
    private static final void checkComponentCreated(PreferenceStore store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Same checks as checkComponent, for Feature types, which report readiness through
     * isInitialized.
     */
    private static final void checkFeature(Feature enabled) {
        if (enabled == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!enabled.isInitialized()) {
            Class cls = enabled.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(String.valueOf(cls))));
        }
    }

    // 0 when collection is enabled, otherwise a code for the setting that disabled it.
    public final int getInitStatus() {
        getErrorInfo().stop();
        // Checks run in a fixed priority and the first setting present decides: config
        // deactivation gives 1, the bundle's measurementDeactivated 2, setAnalyticsEnabled(false)
        // 8, a stored preference 3, the metadata flag 4, the bundle's measurementEnabled 5, and
        // dataCollectionEnabled 7. For example, a stored true returns 0 even if the metadata flag
        // is false.
        if (this.measurementController.isCollectionDeactivated()) {
            return 1;
        }
        Boolean deactivated = this.measurementDeactivated;
        if (deactivated != null && deactivated.booleanValue()) {
            return 2;
        }
        getErrorInfo().stop();
        if (!this.analyticsEnabled) {
            return 8;
        }
        Boolean b = getPreferenceStore().getMeasurementEnabled();
        if (b != null) {
            if (b.booleanValue()) {
                return 0;
            }
            return 3;
        }
        AnalyticsConfig controller = this.measurementController;
        AppMeasurementStorage storage = controller.owner.storage;
        Boolean collectionEnabled = controller.getMetadataBoolean("firebase_analytics_collection_enabled");
        if (collectionEnabled != null) {
            if (collectionEnabled.booleanValue()) {
                return 0;
            }
            return 4;
        }
        Boolean enabledFromBundle = this.measurementEnabledFromBundle;
        if (enabledFromBundle != null) {
            if (enabledFromBundle.booleanValue()) {
                return 0;
            }
            return 5;
        } else if (this.dataCollectionEnabled != null) {
            if (this.dataCollectionEnabled.booleanValue()) {
                return 0;
            }
            return 7;
        }
        // With no setting present at all, collection counts as enabled.
        return 0;
    }

    /**
     * Reports the flag set by setAnalyticsEnabled, which the constructor starts at true, not
     * whether setup has finished.
     */
    public final boolean isInitialized() {
        getErrorInfo().stop();
        return this.analyticsEnabled;
    }

    @Pure
    public final SessionTimer getSessionTimer() {
        checkComponent(this.sessionTimer);
        return this.sessionTimer;
    }

    @Pure
    public final FirstOpenTracker getFirstOpenTracker() {
        checkComponent(this.firstOpenTracker);
        return this.firstOpenTracker;
    }

    @Pure
    public final AppSessionInfo getSampler() {
        checkComponent(this.sampler);
        return this.sampler;
    }

    @Pure
    public final ServiceConnector getServiceConnector() {
        // ServiceConnector is only checked for existence, not readiness, since it has no ready
        // state here.
        ServiceConnector connector = this.serviceConnector;
        if (connector != null) {
            return connector;
        }
        throw new IllegalStateException("Component not created");
    }

    @Pure
    public final InteractionTracker getInteractionTracker() {
        checkComponent(this.interactionTracker);
        return this.interactionTracker;
    }

    final void markComponentReady() {
        this.readyCount.incrementAndGet();
    }

    /**
     * True exactly when getInitStatus found nothing disabling collection.
     */
    public final boolean isMeasurementEnabled() {
        return getInitStatus() == 0;
    }

    public final void fetchDeferredDeepLink() {
        getErrorInfo().stop();
        checkFeature(getParameterStore());
        String appPackage = getSampler().getPackageName();
        Pair adIdInfo = getPreferenceStore().getAdIdInfo(appPackage);
        // Skips the request when ADID collection is off in config, when the Boolean half of the
        // stored ad id pair is true, or when the id string is empty.
        if (!this.measurementController.isAdidCollectionEnabled() || ((Boolean) adIdInfo.second).booleanValue() || TextUtils.isEmpty((CharSequence) adIdInfo.first)) {
            getDateChangedListener().debug().log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
            return;
        }
        ParameterStore parameters = getParameterStore();
        NetworkInfo activeNetworkInfo = null;
        parameters.checkReady();
        // A SecurityException from getActiveNetworkInfo leaves the info null, so it is handled
        // like having no network.
        ConnectivityManager systemService = (ConnectivityManager) parameters.owner.context.getSystemService("connectivity");
        if (systemService != null) {
            try {
                activeNetworkInfo = systemService.getActiveNetworkInfo();
            } catch (SecurityException unused) {
                // treated as no network
            }
        }
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            getDateChangedListener().warn().log("Network is not available for Deferred Deep Link request. Skipping");
            return;
        }
        AnalyticsUtils utils = getAnalyticsUtils();
        getSampler().owner.measurementController.getSessionTimeoutMs();
        // The request count passed is the stored deepLinkRequestCount minus one; a stored 1 sends
        // 0. A null URL ends the method without a request or log.
        URL url = utils.buildDeferredDeepLinkUrl(79000L, appPackage, (String) adIdInfo.first, getPreferenceStore().deepLinkRequestCount.get() - 1L);
        if (url != null) {
            ParameterStore parameters2 = getParameterStore();
            FetchTask callback = new FetchTask(this);
            parameters2.stop();
            parameters2.checkReady();
            NullChecks.requireNonNull(url);
            NullChecks.requireNonNull(callback);
            // The request runs through the error reporter's submit, with FetchTask built on this
            // host as its callback.
            parameters2.owner.getErrorInfo().submit(new UserAgentUpdater(parameters2, appPackage, url, null, null, callback));
        }
    }

    protected final void initialize(AnalyticsOptions options) {
        ConsentSettings arch;
        getErrorInfo().stop();
        // Starts from the stored consent state and its source, and replaces it only when one of
        // the branches below produces new settings.
        ConsentSettings arch2 = getPreferenceStore().getConsentState();
        int source = arch2.getSource();
        AnalyticsConfig controller = this.measurementController;
        FirebaseAnalyticsEvent owner = controller.owner;
        Boolean allowAdStorage = controller.getMetadataBoolean("google_analytics_default_allow_ad_storage");
        AnalyticsConfig controller2 = this.measurementController;
        FirebaseAnalyticsEvent owner2 = controller2.owner;
        Boolean allowAnalyticsStorage = controller2.getMetadataBoolean("google_analytics_default_allow_analytics_storage");
        // Metadata defaults for ad and analytics storage win at priority -10 when at least one is
        // set and the store still allows priority -10; otherwise an app id or the init bundle
        // decides.
        if (allowAdStorage == null && allowAnalyticsStorage == null || !getPreferenceStore().isConsentPriorityAllowed(-10)) {
            // With an app id and a stored source of 0, 10, 30 or 40, an empty ConsentSettings at
            // -10 is recorded directly, and arch stays null so the stored state is still the one
            // passed to setConsent.
            if (!TextUtils.isEmpty(getSampler().getAppId()) && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                getEventLogger().setConsentSettingsAt(new ConsentSettings(null, null, -10), this.sessionStart);
                arch = null;
            } else if (TextUtils.isEmpty(getSampler().getAppId()) && options != null && options.extras != null && getPreferenceStore().isConsentPriorityAllowed(30)) {
                arch = ConsentSettings.fromBundle(options.extras, 30);
                if (!arch.hasValues()) {
                    arch = null;
                }
            } else {
                arch = null;
            }
        } else {
            arch = new ConsentSettings(allowAdStorage, allowAnalyticsStorage, -10);
        }
        // Chosen settings are recorded as taking effect at sessionStart and replace the stored
        // state for the setConsent call.
        if (arch != null) {
            getEventLogger().setConsentSettingsAt(arch, this.sessionStart);
            arch2 = arch;
        }
        getEventLogger().setConsent(arch2);
        // A stored 0 means no first open has been recorded, so the first start persists
        // sessionStart once and later starts keep it.
        if (getPreferenceStore().firstOpenTime.get() == 0L) {
            getDateChangedListener().verbose().log("Persisting first open", this.sessionStart);
            getPreferenceStore().firstOpenTime.set(this.sessionStart);
        }
        getEventLogger().helper.flush();
        // When uploading isn't possible, only diagnostics run, and only when collection is
        // enabled: each missing permission or component is logged, then the overall failure.
        if (!isAnalyticsReady()) {
            if (isMeasurementEnabled()) {
                if (!getAnalyticsUtils().checkPermission("android.permission.INTERNET")) {
                    getDateChangedListener().error().log("App is missing INTERNET permission");
                }
                if (!getAnalyticsUtils().checkPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    getDateChangedListener().error().log("App is missing ACCESS_NETWORK_STATE permission");
                }
                if (!AdIdProvider.forContext(this.context).isSupported() && !this.measurementController.isLiteEnabled()) {
                    if (!AnalyticsUtils.isAppMeasurementReceiverEnabled(this.context)) {
                        getDateChangedListener().error().log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!AnalyticsUtils.isMeasurementServiceEnabled(this.context, false)) {
                        getDateChangedListener().error().log("AppMeasurementService not registered/enabled");
                    }
                }
                getDateChangedListener().error().log("Uploading is not possible. App measurement disabled");
            }
        } else {
            // Runs when either sampler id is set. It compares the sampler's getAppId with the
            // stored "gmp_app_id" and its getGmpAppId with the stored "admob_app_id".
            if (!TextUtils.isEmpty(getSampler().getAppId()) || !TextUtils.isEmpty(getSampler().getGmpAppId())) {
                AnalyticsUtils utils = getAnalyticsUtils();
                String gmpAppId = getSampler().getAppId();
                PreferenceStore dispatcher = getPreferenceStore();
                dispatcher.stop();
                String string = dispatcher.getPreferences().getString("gmp_app_id", null);
                String adMobAppId = getSampler().getGmpAppId();
                PreferenceStore dispatcher2 = getPreferenceStore();
                dispatcher2.stop();
                if (utils.valuesDiffer(gmpAppId, string, adMobAppId, dispatcher2.getPreferences().getString("admob_app_id", null))) {
                    getDateChangedListener().info().log("Rechecking which service to use due to a GMP App Id change");
                    PreferenceStore dispatcher3 = getPreferenceStore();
                    dispatcher3.stop();
                    // The measurement-enabled choice is read before the preferences are cleared
                    // and written back afterwards, so it is the only stored value that survives an
                    // app id change.
                    Boolean b = dispatcher3.getMeasurementEnabled();
                    SharedPreferences.Editor edit = dispatcher3.getPreferences().edit();
                    edit.clear();
                    edit.apply();
                    if (b != null) {
                        dispatcher3.setMeasurementEnabled(b);
                    }
                    // After an id change, the interaction tracker is reset and a data reset is
                    // queued. First-open time restarts at sessionStart and the cached instance id
                    // is dropped.
                    getInteractionTracker().reset();
                    MessagingKt consentManager = this.consentManager;
                    consentManager.queueResetData();
                    consentManager.bindOrFallback();
                    getPreferenceStore().firstOpenTime.set(this.sessionStart);
                    getPreferenceStore().cachedInstanceId.set(null);
                }
                // The current ids are written on every start so the next start compares against
                // them.
                PreferenceStore dispatcher4 = getPreferenceStore();
                String gmpAppId2 = getSampler().getAppId();
                dispatcher4.stop();
                SharedPreferences.Editor edit2 = dispatcher4.getPreferences().edit();
                edit2.putString("gmp_app_id", gmpAppId2);
                edit2.apply();
                PreferenceStore dispatcher5 = getPreferenceStore();
                String adMobAppId2 = getSampler().getGmpAppId();
                dispatcher5.stop();
                SharedPreferences.Editor edit3 = dispatcher5.getPreferences().edit();
                edit3.putString("admob_app_id", adMobAppId2);
                edit3.apply();
            }
            // The cached instance id is dropped whenever analytics storage consent is not granted,
            // before it is handed to the event manager.
            if (!getPreferenceStore().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                getPreferenceStore().cachedInstanceId.set(null);
            }
            getEventLogger().setAppInstanceId(getPreferenceStore().cachedInstanceId.get());
            ResponseCallbacks.initialize();
            // If the remote-config feature is enabled but the FirebaseRemoteConfig class can't be
            // loaded, stored feature rollouts are cleared with a warning.
            if (this.measurementController.isFeatureEnabled(null, RemoteConfigType.REMOTE_CONFIG)) {
                AnalyticsComponent utils2 = getAnalyticsUtils();
                try {
                    utils2.owner.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException unused) {
                    if (!TextUtils.isEmpty(getPreferenceStore().featureRollouts.get())) {
                        getDateChangedListener().warn().log("Remote config removed with active feature rollouts");
                        getPreferenceStore().featureRollouts.set(null);
                    }
                }
            }
            if (!TextUtils.isEmpty(getSampler().getAppId()) || !TextUtils.isEmpty(getSampler().getGmpAppId())) {
                boolean enabled = isMeasurementEnabled();
                // The collection flag is written only when none is stored and config has not
                // deactivated collection, and it stores the inverse of isMeasurementEnabled.
                if (!getPreferenceStore().hasCollectionFlag() && !this.measurementController.isCollectionDeactivated()) {
                    getPreferenceStore().setCollectionDisabled(!enabled);
                }
                if (enabled) {
                    getEventLogger().enable();
                }
                getSessionTimer().frameTimer.restart();
                getConsentManager().queueGetUserProperties(new AtomicReference());
                getConsentManager().onEventReceived(getPreferenceStore().defaultParameters.read());
            }
        }
        // Set on every path, including when uploading isn't possible.
        getPreferenceStore().startupDone.set(true);
    }

    public final void setAnalyticsEnabled(boolean z) {
        getErrorInfo().stop();
        this.analyticsEnabled = z;
    }

    final void setDataCollectionDefault(boolean z) {
        this.dataCollectionEnabled = Boolean.valueOf(z);
    }

    @Pure
    public final ParameterStore getParameterStore() {
        checkFeature(this.parameterStore);
        return this.parameterStore;
    }

    @Override
    @Pure
    public final AnalyticsLogger getDateChangedListener() {
        checkFeature(this.logger);
        return this.logger;
    }

    /** The same log as getDateChangedListener, under the name its callers use. */
    public final AnalyticsLogger getLogger() {
        return getDateChangedListener();
    }

    @Override
    @Pure
    public final ErrorReporter getErrorInfo() {
        checkFeature(this.errorReporter);
        return this.errorReporter;
    }

    protected final boolean isAnalyticsReady() {
        // Throws until completeInitialization has set initialized.
        if (this.initialized) {
            getErrorInfo().stop();
            Boolean bool = this.measurementEnabled;
            // Recomputes when nothing is cached, or when the cached false is more than 1000
            // elapsedTime units old; a cached true is kept. For example, false computed at 5000 is
            // returned again at 5800 and recomputed at 6200.
            if (bool == null || this.sessionId == 0 || (!bool.booleanValue() && Math.abs(this.sessionManager.elapsedTime() - this.sessionId) > 1000)) {
                this.sessionId = this.sessionManager.elapsedTime();
                boolean hasInternet = getAnalyticsUtils().checkPermission("android.permission.INTERNET");
                boolean z = true;
                // Ready needs both the INTERNET and ACCESS_NETWORK_STATE permissions, plus either
                // AdIdProvider support, lite mode, or both the measurement receiver and the
                // service enabled.
                this.measurementEnabled = Boolean.valueOf(hasInternet && getAnalyticsUtils().checkPermission("android.permission.ACCESS_NETWORK_STATE") && (AdIdProvider.forContext(this.context).isSupported() || this.measurementController.isLiteEnabled() || (AnalyticsUtils.isAppMeasurementReceiverEnabled(this.context) && AnalyticsUtils.isMeasurementServiceEnabled(this.context, false))));
                if (this.measurementEnabled.booleanValue()) {
                    // Even with those, readiness fails when validateAppIds rejects the sampler's
                    // ids and the sampler's getGmpAppId is empty.
                    if (!getAnalyticsUtils().validateAppIds(getSampler().getAppId(), getSampler().getGmpAppId()) && TextUtils.isEmpty(getSampler().getGmpAppId())) {
                        z = false;
                    }
                    this.measurementEnabled = Boolean.valueOf(z);
                }
            }
            return this.measurementEnabled.booleanValue();
        }
        throw new IllegalStateException("AppMeasurement is not initialized");
    }

    @Pure
    public final AnalyticsUtils getAnalyticsUtils() {
        checkComponentCreated(this.analyticsUtils);
        return this.analyticsUtils;
    }

    @Pure
    public final PreferenceStore getPreferenceStore() {
        checkComponentCreated(this.preferenceStore);
        return this.preferenceStore;
    }

    @Pure
    public final MessagingKt getConsentManager() {
        checkComponent(this.consentManager);
        return this.consentManager;
    }

    @Pure
    public final EventManager getEventLogger() {
        checkComponent(this.eventLogger);
        return this.eventLogger;
    }

    @Pure
    public final ConnectionTracker getConnectionManager() {
        checkFeature(this.connectionManager);
        return this.connectionManager;
    }

    @Pure
    public final boolean isAppIdEmpty() {
        return TextUtils.isEmpty(this.appId);
    }

    final void onDeferredLinkResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        // Statuses 200, 204 and 304 are treated as success; any other status is logged with the
        // error and ends the method.
        if (!(status == 200 || status == 204)) {
            if (status != 304) {
                getDateChangedListener().warn().log("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
                return;
            }
            status = 304;
        }
        // A non-null error marks the request as failed even when the status is a success code.
        if (error == null) {
            // The link counts as retrieved once a response arrives without error, so an empty or
            // unparsable body still marks it.
            getPreferenceStore().deepLinkRetrieved.set(true);
            if (body == null || body.length == 0) {
                getDateChangedListener().debug().log("Deferred Deep Link response empty.");
                return;
            }
            // Decodes the body with the platform default charset.
            String response = new String(body);
            try {
                JSONObject json = new JSONObject(response);
                // Missing fields fall back to "", "" and 0.0, and an empty deeplink ends handling
                // at debug level.
                String deepLink = json.optString("deeplink", "");
                String gclid = json.optString("gclid", "");
                double timestamp = json.optDouble("timestamp", 0.0d);
                if (TextUtils.isEmpty(deepLink)) {
                    getDateChangedListener().debug().log("Deferred Deep Link is empty.");
                    return;
                }
                AnalyticsComponent utils = getAnalyticsUtils();
                FirebaseAnalyticsEvent owner = utils.owner;
                if (!TextUtils.isEmpty(deepLink)) {
                    // The link is accepted only if at least one activity resolves a VIEW intent
                    // for its URI; otherwise the validation warning with gclid and link is logged.
                    List<ResolveInfo> queryIntentActivities = utils.owner.context.getPackageManager()
                            .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                    if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        // Logs a "_cmp" event from origin "auto" that carries the gclid and "_cis"
                        // set to "ddp".
                        this.eventLogger.logEventNow("auto", "_cmp", bundle);
                        AnalyticsComponent utils2 = getAnalyticsUtils();
                        if (!TextUtils.isEmpty(deepLink)) {
                            boolean z = false;
                            try {
                                SharedPreferences.Editor edit = utils2.owner.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                                edit.putString("deeplink", deepLink);
                                // The timestamp is stored as the raw bits of the double, so
                                // readers must convert it back with Double.longBitsToDouble.
                                edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                // commit writes synchronously and returns whether it succeeded;
                                // the broadcast below is sent only when it did.
                                z = edit.commit();
                            } catch (RuntimeException e) {
                                utils2.owner.getDateChangedListener().error().log("Failed to persist Deferred Deep Link. exception", e);
                            }
                            if (z) {
                                // The broadcast carries no extras, so receivers get the link from
                                // the deferred deep link preferences file.
                                Intent intent2 = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                Context context2 = utils2.owner.context;
                                context2.sendBroadcast(intent2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                getDateChangedListener().warn().log("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
            } catch (JSONException e2) {
                getDateChangedListener().error().log("Failed to parse the Deferred Deep Link response. exception", e2);
            }
        } else {
            getDateChangedListener().warn().log("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
        }
    }

    public final boolean isDataCollectionEnabled() {
        // A null value counts as disabled.
        Boolean bool = this.dataCollectionEnabled;
        return bool != null && bool.booleanValue();
    }

    @Pure
    public final String getAdMobAppId() {
        return this.adMobAppId;
    }

    @Pure
    public final String getGmpAppId() {
        return this.gmpAppId;
    }

    @Pure
    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    @Pure
    public final String getAppId() {
        return this.appId;
    }

    @SideEffectFree
    final ErrorReporter getErrorReporter() {
        return this.errorReporter;
    }

    public final AnalyticsLogger getLoggerIfReady() {
        // Returns null instead of throwing, for callers that may run before the logger is
        // initialized.
        AnalyticsLogger logger2 = this.logger;
        if (logger2 == null || !logger2.isInitialized()) {
            return null;
        }
        return logger2;
    }

    @Pure
    public final ConfigRepository getConfigRepository() {
        return this.configRepository;
    }

    @Pure
    public final AnalyticsConfig getMeasurementController() {
        return this.measurementController;
    }

    // The same components under the names that the component classes call them by.

    final AnalyticsLogger logger() {
        return getDateChangedListener();
    }

    final MessagingKt serviceClient() {
        return getConsentManager();
    }

    final ServiceConnector getConnector() {
        return getServiceConnector();
    }

    final AnalyticsConfig getConfig() {
        return this.measurementController;
    }

    final AnalyticsConfig config() {
        return this.measurementController;
    }

    final AnalyticsUtils getUtils() {
        return getAnalyticsUtils();
    }

    final AnalyticsUtils utils() {
        return getAnalyticsUtils();
    }

    final PreferenceStore getPreferences() {
        return getPreferenceStore();
    }

    final PreferenceStore getPrefs() {
        return getPreferenceStore();
    }

    final Context context() {
        return this.context;
    }

    final MeasurementClock getClock() {
        return this.sessionManager;
    }

    final MeasurementClock clock() {
        return this.sessionManager;
    }

    /** The version checks against the device's measurement service. */
    final ServiceVersionCheck getFlags() {
        return ServiceVersionCheck.INSTANCE;
    }

    @Override
    @Pure
    public final AppMeasurementStorage syncState() {
        return this.storage;
    }

    @Override
    @Pure
    public final MeasurementClock getRemover() {
        return this.sessionManager;
    }

    @Override
    @Pure
    public final Context getContext() {
        return this.context;
    }

    @Pure
    public final boolean isDataCollectionDefaultEnabled() {
        return this.dataCollectionDefaultEnabled;
    }

    final void onComponentCreated() {
        // Not atomic, unlike readyCount.
        this.initCount++;
    }

    FirebaseAnalyticsEvent(DataCollectionConfig host) {
        boolean z = false;
        // initialized stays false until the scheduled second stage finishes, and readyCount counts
        // from zero.
        this.initialized = false;
        this.readyCount = new AtomicInteger(0);
        NullChecks.requireNonNull(host);
        Context context = host.context;
        AppMeasurementStorage syncState = new AppMeasurementStorage(context);
        this.storage = syncState;
        // The storage is published statically before any component is built.
        StorageHolder.storage = syncState;
        this.context = context;
        this.appId = host.appId;
        this.appInstanceId = host.instanceId;
        this.gmpAppId = host.appName;
        // dataCollectionDefaultEnabled comes from host.collectionEnabled, while the mutable
        // dataCollectionEnabled starts from host.dataCollectionDefaultEnabled.
        this.dataCollectionDefaultEnabled = host.collectionEnabled;
        this.dataCollectionEnabled = host.dataCollectionDefaultEnabled;
        this.adMobAppId = host.origin;
        this.analyticsEnabled = true;
        AnalyticsOptions options = host.initParams;
        // Only Boolean values under these two extras keys are taken; any other type leaves the
        // field null.
        if (!(options == null || options.extras == null)) {
            Object obj = host.initParams.extras.get("measurementEnabled");
            if (obj instanceof Boolean) {
                this.measurementEnabledFromBundle = (Boolean) obj;
            }
            Object obj2 = host.initParams.extras.get("measurementDeactivated");
            if (obj2 instanceof Boolean) {
                this.measurementDeactivated = (Boolean) obj2;
            }
        }
        ContextRegistry.register(this.context);
        this.sessionManager = SessionManagerFactory.getDefault();
        Long l = host.initTimestamp;
        // The clock must be obtained before this line, because sessionStart falls back to its
        // currentTime.
        this.sessionStart = l != null ? l.longValue() : this.sessionManager.currentTime();
        // Each component is constructed with this host and initialized before it is stored. Later
        // entries can therefore rely on the earlier ones, and getEventLogger below passes its
        // readiness check.
        this.measurementController = new AnalyticsConfig(this);
        PreferenceStore dispatcher = new PreferenceStore(this);
        dispatcher.init();
        this.preferenceStore = dispatcher;
        AnalyticsLogger listener = new AnalyticsLogger(this);
        listener.init();
        this.logger = listener;
        AnalyticsUtils utils = new AnalyticsUtils(this);
        utils.init();
        this.analyticsUtils = utils;
        Kickoff off = new Kickoff(host, this);
        this.configRepository = new ConfigRepository(off);
        this.serviceConnector = new ServiceConnector(this);
        FirstOpenTracker description = new FirstOpenTracker(this);
        description.initialize();
        this.firstOpenTracker = description;
        EventManager deferred = new EventManager(this);
        deferred.initialize();
        this.eventLogger = deferred;
        SessionTimer timer = new SessionTimer(this);
        timer.initialize();
        this.sessionTimer = timer;
        ParameterStore parameters = new ParameterStore(this);
        parameters.init();
        this.parameterStore = parameters;
        ErrorReporter message = new ErrorReporter(this);
        message.init();
        this.errorReporter = message;
        AnalyticsOptions options2 = host.initParams;
        // Lifecycle callbacks are registered only when there are no options or the lifecycleToken
        // is 0.
        if (options2 == null || options2.lifecycleToken == 0) {
            z = true;
        }
        if (this.context.getApplicationContext() instanceof Application) {
            EventManager deferred2 = getEventLogger();
            if (deferred2.owner.context.getApplicationContext() instanceof Application) {
                Application application = (Application) deferred2.owner.context.getApplicationContext();
                // One callback object is created and reused, so the unregister call removes any
                // earlier registration before registering again, and the callback never appears
                // twice.
                if (deferred2.activityCallbacks == null) {
                    deferred2.activityCallbacks = new ActivityCallbacks(deferred2);
                }
                if (z) {
                    application.unregisterActivityLifecycleCallbacks(deferred2.activityCallbacks);
                    application.registerActivityLifecycleCallbacks(deferred2.activityCallbacks);
                    deferred2.owner.getDateChangedListener().verbose().log("Registered activity lifecycle callback");
                }
            }
        } else {
            getDateChangedListener().warn().log("Application context is not an Application");
        }
        // The second stage is scheduled last, after every field it reads has been set.
        this.errorReporter.schedule(new InitListener(this, host));
    }
}
