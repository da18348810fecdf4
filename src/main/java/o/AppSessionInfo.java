/*
 * Collects the running app's identity, analytics settings, consent and session state and packs
 * them into an AppInfoSnapshot. initializeSynchronously reads package, installer, version and
 * resource values once, and the getters call checkInitialized, so they depend on that step having
 * run. getSessionSnapshot runs on the worker thread and combines those fields with live values
 * from the analytics service. It also computes and caches the signing-certificate hash, reads the
 * Firebase instance id through reflection and renews the session stitching token.
 * resetSessionToken and updateSessionId change the token, its reset time and the last session id,
 * which the snapshot's renewal rule reads.
 */
package o;

import com.google.android.gms.common.wrappers.InstantApps;

import app.NullChecks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AppSessionInfo extends InitializableComponent {
    private String appId;
    private int analyticsFlag;
    private String gmpAppId;
    private String appName;
    private String appStore;
    private String packageName;
    private int appVersionCode;
    /**
     * Cached MD5-based hash of the first signing certificate. 0 means not yet computed
     * (initializeSynchronously resets it to 0), and -1 marks a failure to get signatures or an MD5
     * digest.
     */
    private long appSignatureHash;
    /**
     * Event names from the safelisted events setting, or null when that setting is absent, empty
     * or holds any invalid name.
     */
    private List safelistedEvents;
    /**
     * Generated on the first snapshot and then reused for the life of this object.
     */
    private String appInstanceId;
    private String sessionStitchingToken;
    private String appVersion;
    /**
     * Clock time in milliseconds of the last resetSessionToken call. It is 0 until the first
     * reset, and while it is 0 the age check in getSessionSnapshot is skipped.
     */
    private long tokenResetTime = 0L;
    /**
     * Last session id passed to updateSessionId; while it is non-null the token is not renewed for
     * age.
     */
    private String previousSessionId = null;
    private final long firstOpenTime;

    AppSessionInfo(final FirebaseAnalyticsEvent event, final long firstOpenTime) {
        super(event);
        this.firstOpenTime = firstOpenTime;
    }

    /**
     * Requires the worker thread and a completed initialization. After initialization appId is the
     * google_app_id resource or the empty string, so the non-null check passes.
     */
    final String getAppId() {
        this.checkOnWorkerThread();
        this.checkInitialized();
        NullChecks.requireNonNull((Object)this.appId);
        return this.appId;
    }

    /**
     * Returns true only when a previous id existed and differs from the new one, and stores the
     * new id either way. Example: null then "a" gives false, "a" then "b" gives true, and "b" then
     * "b" gives false. Passing null clears the stored id, which re-enables age-based token
     * renewal.
     */
    final boolean updateSessionId(final String s) {
        final String previousSessionId = this.previousSessionId;
        final boolean b = previousSessionId != null && !previousSessionId.equals(s);
        this.previousSessionId = s;
        return b;
    }

    @Override
    protected final boolean onInitialize() {
        return true;
    }

    /**
     * Unlike getAppId, this getter does not check the thread.
     */
    final String getPackageName() {
        this.checkInitialized();
        NullChecks.requireNonNull((Object)this.packageName);
        return this.packageName;
    }

    final int getAnalyticsFlag() {
        this.checkInitialized();
        return this.analyticsFlag;
    }

    final int getAppVersionCode() {
        this.checkInitialized();
        return this.appVersionCode;
    }

    /**
     * Builds one snapshot for the given string s, which is passed into the AppInfoSnapshot
     * unchanged. It must run on the worker thread because it reads package data, preferences and
     * the clock and may reset the token.
     */
    final AppInfoSnapshot getSessionSnapshot(final String s) {
        this.checkOnWorkerThread();
        final String packageName = this.getPackageName();
        final String appId = this.getAppId();
        this.checkInitialized();
        final String appVersion = this.appVersion;
        this.checkInitialized();
        final long appVersionCode = this.appVersionCode;
        this.checkInitialized();
        NullChecks.requireNonNull((Object)this.appStore);
        final String appStore = this.appStore;
        this.analytics.getConfig().getClientVersion();
        this.checkInitialized();
        this.checkOnWorkerThread();
        long appSignatureHash = this.appSignatureHash;
        // Only a cached value of 0 triggers the lookup. Results of 0 (debug-signed, no
        // PackageManager, package not found) therefore cause a new lookup on every call, while -1
        // and real hashes stay cached.
        if (appSignatureHash == 0L) {
            final AnalyticsUtils utils = this.analytics.getUtils();
            final Context context = this.analytics.getContext();
            final String appPackageName = this.analytics.getContext().getPackageName();
            utils.checkOnWorkerThread();
            NullChecks.requireNonNull(context);
            NullChecks.checkNotEmpty(appPackageName);
            final PackageManager packageManager = context.getPackageManager();
            final MessageDigest md5 = AnalyticsUtils.getMd5Digest();
            if (md5 != null) {
                try {
                    if (packageManager != null && !utils.isDebugSigned(context, appPackageName)) {
                        // Hash of the first signing certificate
                        final PackageInfo packageInfo = PackageManagerLookup.from(context).getPackageInfo(utils.analytics.getContext().getPackageName(), 64);
                        if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                            // AnalyticsUtils.toLong folds the digest bytes into a long; only
                            // signatures[0] is hashed even when more exist.
                            appSignatureHash = AnalyticsUtils.toLong(md5.digest(packageInfo.signatures[0].toByteArray()));
                        }
                        else {
                            utils.analytics.getLogger().warnMonitored().log("Could not get signatures");
                            appSignatureHash = -1L;
                        }
                    }
                    else {
                        appSignatureHash = 0L;
                    }
                }
                catch (final PackageManager.NameNotFoundException obj) {
                    utils.analytics.getLogger().error().logArg("Package name not found", obj);
                    appSignatureHash = 0L;
                }
            }
            else {
                utils.analytics.getLogger().error().log("Could not get MD5 instance");
                appSignatureHash = -1L;
            }
            this.appSignatureHash = appSignatureHash;
        }
        final boolean checkTaskCompleted = this.analytics.isEnabled();
        final boolean optedOut = this.analytics.getPreferences().optedOut;
        this.checkOnWorkerThread();
        // Stays null when analytics is disabled, the test flag is on, the Firebase Analytics class
        // is absent or any reflective step fails. Failures are logged but do not abort the
        // snapshot.
        String firebaseInstanceId = null;
        if (this.analytics.isEnabled()) {
            IidFlags.ensureLoaded();
            if (this.analytics.getConfig().isFlagEnabled(null, FeatureFlags.disableIidForTests)) {
                this.analytics.getLogger().info().log("Disabled IID for tests.");
            }
            else {
                // Firebase Analytics is optional, so it is looked up reflectively
                Class<?> analyticsClass;
                try {
                    analyticsClass = this.analytics.getContext().getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                }
                catch (final ClassNotFoundException ex) {
                    analyticsClass = null;
                }
                if (analyticsClass != null) {
                    Object instance;
                    try {
                        instance = analyticsClass.getDeclaredMethod("getInstance", Context.class).invoke(null, this.analytics.getContext());
                    }
                    catch (final Exception ex) {
                        this.analytics.getLogger().errorMonitored().log("Failed to obtain Firebase Analytics instance");
                        instance = null;
                    }
                    if (instance != null) {
                        try {
                            firebaseInstanceId = (String)analyticsClass.getDeclaredMethod("getFirebaseInstanceId").invoke(instance);
                        }
                        catch (final Exception ex) {
                            this.analytics.getLogger().warn().log("Failed to retrieve Firebase Instance Id");
                        }
                    }
                }
            }
        }
        final AnalyticsService service = this.analytics;
        final long minIntervalValue = service.getPreferences().storedTime.get();
        long startTime;
        // A stored time of 0 means none was saved, so the service start time is used; otherwise
        // the earlier of the two wins. Example: startTime 500 with stored 300 gives 300, and
        // stored 0 gives 500.
        if (minIntervalValue == 0L) {
            startTime = service.startTime;
        }
        else {
            startTime = Math.min(service.startTime, minIntervalValue);
        }
        this.checkInitialized();
        final int analyticsFlag = this.analyticsFlag;
        final boolean collectionFlag = this.analytics.getConfig().isCollectionFlagEnabled();
        final AnalyticsPreferences preferences = this.analytics.getPreferences();
        preferences.checkOnWorkerThread();
        final boolean deferredCollection = preferences.getSharedPreferences().getBoolean("deferred_analytics_collection", false);
        this.checkInitialized();
        final String gmpAppId = this.gmpAppId;
        final Boolean allowAdPersonalization = this.analytics.getConfig().getBooleanSetting("google_analytics_default_allow_ad_personalization_signals");
        Boolean value;
        // The setting says whether ad personalization is allowed, and the snapshot takes its
        // negation. True becomes false, false becomes true, and an unset value stays null.
        if (allowAdPersonalization == null) {
            value = null;
        }
        else {
            value = !allowAdPersonalization;
        }
        final long firstOpenTime = this.firstOpenTime;
        final List safelistedEvents = this.safelistedEvents;
        final String consentString = this.analytics.getPreferences().getConsent().toSerializedString();
        // Generated lazily so every snapshot from this object carries the same instance id.
        if (this.appInstanceId == null) {
            this.appInstanceId = this.analytics.getUtils().generateInstanceId();
        }
        final String appInstanceId = this.appInstanceId;
        SessionTokenFlags.ensureLoaded();
        String sessionStitchingToken;
        if (this.analytics.getConfig().isFlagEnabled(null, FeatureFlags.sessionStitchingToken)) {
            this.checkOnWorkerThread();
            // Renew a token older than a day unless a session id is set
            if (this.tokenResetTime != 0L) {
                // Example of the age check: with a reset time of 1,000 ms and now at 86,401,001
                // ms, the difference of 86,400,001 exceeds one day (86,400,000 ms). The token is
                // then renewed, unless it is already null or a session id is stored.
                final long now = this.analytics.getClock().currentTimeMillis();
                final long tokenResetTime = this.tokenResetTime;
                if (this.sessionStitchingToken != null && now - tokenResetTime > 86400000L && this.previousSessionId == null) {
                    this.resetSessionToken();
                }
            }
            // Also covers the first call. If storage consent is denied, resetSessionToken leaves
            // the token null, so this branch runs again on each snapshot.
            if (this.sessionStitchingToken == null) {
                this.resetSessionToken();
            }
            sessionStitchingToken = this.sessionStitchingToken;
        }
        else {
            sessionStitchingToken = null;
        }
        final AnalyticsConfig config = this.analytics.getConfig();
        final AnalyticsService configService = config.analytics;
        final Boolean sgtmUploadEnabled = config.getBooleanSetting("google_analytics_sgtm_upload_enabled");
        boolean booleanValue;
        // An unset setting counts as false.
        if (sgtmUploadEnabled == null) {
            booleanValue = false;
        }
        else {
            booleanValue = sgtmUploadEnabled;
        }
        TargetSdkFlags.ensureLoaded();
        long n;
        // n carries the target SDK version. It is 0 when the flag is off, no PackageManager
        // exists, the ApplicationInfo is null or the package is not found.
        if (this.analytics.getConfig().isFlagEnabled(null, FeatureFlags.targetSdkCollection)) {
            final BaseComponent component = this.analytics.getUtils();
            final String packageName3 = this.getPackageName();
            if (component.analytics.getContext().getPackageManager() == null) {
                n = 0L;
            }
            else {
                int targetSdkVersion;
                try {
                    final android.content.pm.ApplicationInfo applicationInfo = PackageManagerLookup.from(component.analytics.getContext()).getApplicationInfo(packageName3, 0);
                    if (applicationInfo != null) {
                        targetSdkVersion = applicationInfo.targetSdkVersion;
                    }
                    else {
                        targetSdkVersion = 0;
                    }
                }
                catch (final PackageManager.NameNotFoundException ex4) {
                    component.analytics.getDefaults();
                    component.analytics.getLogger().debug().logArg("PackageManager failed to find running app: app_id", packageName3);
                    targetSdkVersion = 0;
                }
                n = targetSdkVersion;
            }
        }
        else {
            n = 0L;
        }
        // Argument order must match the AppInfoSnapshot constructor. The constants 79000L and 0L
        // and the null fill fixed positions, and !optedOut turns the opt-out preference into an
        // enabled-style flag.
        return new AppInfoSnapshot(packageName, appId, appVersion, appVersionCode, appStore, 79000L, appSignatureHash, s, checkTaskCompleted, !optedOut, firebaseInstanceId, 0L, startTime, analyticsFlag, collectionFlag, deferredCollection, gmpAppId, value, firstOpenTime, safelistedEvents, null, consentString, appInstanceId, sessionStitchingToken, booleanValue, n);
    }

    final String getGmpAppId() {
        this.checkInitialized();
        return this.gmpAppId;
    }

    /**
     * Draws 16 secure random bytes and formats them as an unsigned BigInteger with %032x, giving
     * exactly 32 hex digits with leading zeros kept, so bytes starting with 0x00 still yield 32
     * characters. Without analytics storage consent the token becomes null. Either way the reset
     * time is set to now, which restarts the one-day age check.
     */
    final void resetSessionToken() {
        this.checkOnWorkerThread();
        String s;
        if (!this.analytics.getPreferences().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            this.analytics.getLogger().verbose().log("Analytics Storage consent is not granted");
            s = null;
        }
        else {
            final byte[] array = new byte[16];
            this.analytics.getUtils().getSecureRandom().nextBytes(array);
            s = String.format(Locale.US, "%032x", new BigInteger(1, array));
        }
        String s2;
        if (s == null) {
            s2 = "null";
        }
        else {
            s2 = "not null";
        }
        // Only whether the token is null is logged, never its value.
        this.analytics.getLogger().verbose().log(String.format("Resetting session stitching token to %s", s2));
        this.sessionStitchingToken = s;
        this.tokenResetTime = this.analytics.getClock().currentTimeMillis();
    }

    /**
     * Fills the identity fields once from the PackageManager and app resources. Each field gets a
     * default first ("unknown" installer, "Unknown" name and version, Integer.MIN_VALUE version
     * code), so a missing PackageManager or a failed lookup still leaves values in place.
     */
    @EnsuresNonNull({ "appId", "appStore", "appName", "gmpAppId", "gaAppId" })
    @Override
    protected final void initializeSynchronously() {
        final String packageName = this.analytics.getContext().getPackageName();
        final PackageManager packageManager = this.analytics.getContext().getPackageManager();
        int versionCode = Integer.MIN_VALUE;
        final String s = "";
        String s2 = "unknown";
        String appName = "Unknown";
        String versionName = "Unknown";
        if (packageManager == null) {
            this.analytics.getLogger().error().logArg("PackageManager is null, app identity information might be inaccurate. appId", LogArgs.safeArg(packageName));
        }
        else {
            try {
                // An IllegalArgumentException keeps "unknown", a null installer becomes
                // "manual_install", and one specific installer package is recorded as the empty
                // string.
                s2 = packageManager.getInstallerPackageName(packageName);
            }
            catch (final IllegalArgumentException obj) {
                this.analytics.getLogger().error().logArg("Error retrieving app installer package name. appId", LogArgs.safeArg(packageName));
            }
            if (s2 == null) {
                s2 = "manual_install";
            }
            else if ("com.android.vending".equals(s2)) {
                s2 = s;
            }
            try {
                final PackageInfo packageInfo = packageManager.getPackageInfo(this.analytics.getContext().getPackageName(), 0);
                if (packageInfo != null) {
                    final CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appName = applicationLabel.toString();
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {
                this.analytics.getLogger().error().logArgs("Error retrieving package info. appId, appName", LogArgs.safeArg(packageName), appName);
            }
        }
        this.packageName = packageName;
        this.appStore = s2;
        this.appVersion = versionName;
        this.appVersionCode = versionCode;
        this.appName = appName;
        // Resetting the cached hash to 0 makes the next getSessionSnapshot recompute it.
        this.appSignatureHash = 0L;
        boolean b2;
        // A custom app id is only taken when it is non-empty and the origin is "am".
        if (!TextUtils.isEmpty(this.analytics.getCustomAppId()) && "am".equals(this.analytics.getOrigin())) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        // Here collectionState only selects a log message. Any value outside 0 to 7 logs the
        // storage-consent message, and 0 also enables the app-id log further down.
        final int collectionState = this.analytics.getCollectionState();
        if (collectionState != 0) {
            if (collectionState != 1) {
                if (collectionState != 2) {
                    if (collectionState != 3) {
                        if (collectionState != 4) {
                            if (collectionState != 5) {
                                if (collectionState != 6) {
                                    if (collectionState != 7) {
                                        this.analytics.getLogger().debug().log("App measurement disabled due to denied storage consent");
                                    }
                                    else {
                                        this.analytics.getLogger().debug().log("App measurement disabled via the global data collection setting");
                                    }
                                }
                                else {
                                    this.analytics.getLogger().warn().log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                                }
                            }
                            else {
                                this.analytics.getLogger().info().log("App measurement disabled via the init parameters");
                            }
                        }
                        else {
                            this.analytics.getLogger().debug().log("App measurement disabled via the manifest");
                        }
                    }
                    else {
                        this.analytics.getLogger().debug().log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                    }
                }
                else {
                    this.analytics.getLogger().info().log("App measurement deactivated via the init parameters");
                }
            }
            else {
                this.analytics.getLogger().debug().log("App measurement deactivated via the manifest");
            }
        }
        else {
            this.analytics.getLogger().info().log("App measurement collection enabled");
        }
        // Both ids start empty so they are non-null even if the resource lookup throws; gmpAppId
        // may then be replaced by the custom id.
        this.appId = "";
        this.gmpAppId = "";
        this.analytics.getDefaults();
        if (b2) {
            this.gmpAppId = this.analytics.getCustomAppId();
        }
        try {
            final String googleAppId = ResourceLookup.getString(this.analytics.getContext(), "google_app_id", this.analytics.getResourcePackageName());
            String appId2 = s;
            if (!TextUtils.isEmpty((CharSequence)googleAppId)) {
                appId2 = googleAppId;
            }
            this.appId = appId2;
            // When google_app_id is present, gmpAppId becomes the admob_app_id string, overriding
            // any custom id set above. That string is read from the configured resource package,
            // or from the context's default package when none is configured.
            if (!TextUtils.isEmpty((CharSequence)googleAppId)) {
                final Context context = this.analytics.getContext();
                final String resourcePackageName = this.analytics.getResourcePackageName();
                NullChecks.requireNonNull(context);
                this.gmpAppId = StringResources.getString("admob_app_id", context.getResources(), TextUtils.isEmpty(resourcePackageName) ? StringResources.getDefaultPackageName(context) : resourcePackageName);
            }
            if (collectionState == 0) {
                String gmpAppId;
                // The log shows appId when it is set and falls back to gmpAppId.
                if (TextUtils.isEmpty((CharSequence)this.appId)) {
                    gmpAppId = this.gmpAppId;
                }
                else {
                    gmpAppId = this.appId;
                }
                this.analytics.getLogger().info().logArgs("App measurement enabled for app package, google app id", this.packageName, gmpAppId);
            }
        }
        catch (final IllegalStateException ex3) {
            // An IllegalStateException from the resource lookup is only logged, leaving appId and
            // gmpAppId at their earlier values.
            this.analytics.getLogger().error().logArgs("Fetching Google App Id failed with exception. appId", LogArgs.safeArg(packageName), ex3);
        }
        this.safelistedEvents = null;
        this.analytics.getDefaults();
        final List eventNames = this.analytics.getConfig().getStringListSetting("analytics.safelisted_events");
        List safelistedEvents;
        // Both a missing setting and an empty list end as null, the empty case with a warning.
        if (eventNames == null) {
            safelistedEvents = null;
        }
        else if (!eventNames.isEmpty()) {
            // The list is only used when every entry is a valid event name
            safelistedEvents = eventNames;
            final Iterator iterator = eventNames.iterator();
            while (iterator.hasNext()) {
                if (!this.analytics.getUtils().isValidName("safelisted event", (String)iterator.next())) {
                    safelistedEvents = null;
                    break;
                }
            }
        }
        else {
            this.analytics.getLogger().warn().log("Safelisted event list is empty. Ignoring");
            safelistedEvents = null;
        }
        this.safelistedEvents = safelistedEvents;
        // Without a PackageManager the flag is 0 and InstantApps is not asked; otherwise it is 1
        // for an instant app and 0 for any other app.
        if (packageManager == null) {
            this.analyticsFlag = 0;
            return;
        }
        this.analyticsFlag = (InstantApps.isInstantApp(this.analytics.getContext()) ? 1 : 0);
    }

    /**
     * Returns the field without the initialization check the other getters make, so it is null
     * before initialization.
     */
    final List getSafelistedEvents() {
        return this.safelistedEvents;
    }
}
