/*
 * Reads measurement settings from three places: the app's manifest metadata bundle, per-app flag
 * strings from a swappable FlagValueSource, and hidden system properties read by reflection. Each
 * typed flag getter looks up a raw string by app id and flag name, parses it to the flag's type,
 * and hands the result to the FlagParser, which returns the flag's default when given null. The
 * bounded int getters then clamp that result. Whether lite mode is on and whether this is the main
 * process are each worked out once and cached in fields.
 */
package o;

import app.NullChecks;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AnalyticsConfig extends MeasurementComponent {

    /**
     * Starts as FlagSources.DEFAULT, and setValueSource can replace it; every per-app flag and
     * "1"-check lookup reads through whichever source is current.
     */
    private FlagValueSource valueSource = FlagSources.DEFAULT;
    /**
     * Null until checkIsMainProcess first runs, then fixed for the life of this object.
     */
    private Boolean isMainProcess;
    /**
     * Null until isLiteEnabled first reads the metadata; after that only the cached value is used.
     */
    private Boolean liteEnabled;

    AnalyticsConfig(FirebaseAnalyticsEvent app) {
        super(app);

    }

    public final long getSessionTimeoutMs() {
        measurement.syncState();
        // A fixed 79000 ms, that is 79 seconds; syncState still runs first on each call.
        return 79000L;
    }

    public final int getLimit() {
        // 100 when that flag check passes, else 25.
        return measurement.getFlags().isEnabled(201500000, true) ? 100 : 25;
    }

    /**
     * Returns null both when the bundle is missing (logged) and when the key is absent (silent),
     * so callers treat both as "not set" and choose their own default.
     */
    final Boolean getMetadataBoolean(String name) {
        NullChecks.checkNotEmpty(name);
        Bundle metadata = loadMetadata();
        if (metadata == null) {
            measurement.getLogger().warn().log("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!metadata.containsKey(name)) {
            return null;
        } else {
            // Bundle.getBoolean gives false when the stored value is not a boolean.
            return Boolean.valueOf(metadata.getBoolean(name));
        }
    }

    final List getSafelistedEvents(String key) {
        NullChecks.checkNotEmpty("analytics.safelisted_events");
        Bundle metadata = loadMetadata();
        Object arrayResId;
        if (metadata == null) {
            measurement.getLogger().warn().log("Failed to load metadata: Metadata bundle is null");
            arrayResId = null;
        } else {
            if (metadata.containsKey("analytics.safelisted_events")) {
                // The metadata holds an integer resource id, and the strings themselves come from
                // that string-array resource.
                arrayResId = Integer.valueOf(metadata.getInt("analytics.safelisted_events"));
            } else {
                arrayResId = null;
            }
        }
        if (arrayResId != null) {
            try {
                String[] stringArray = measurement.getContext().getResources().getStringArray(((Integer)arrayResId).intValue());
                if (stringArray == null) {
                    return null;
                }
                // Arrays.asList returns a fixed-size list, so callers cannot add or remove
                // entries.
                return Arrays.asList(stringArray);
            } catch (android.content.res.Resources.NotFoundException e) {
                measurement.getLogger().warn().log("Failed to load string array from metadata: resource not found", e);
            }
        }
        return null;
    }

    /**
     * SystemProperties is not public API, so it is reached by reflection; each reflection failure
     * is logged and returns an empty string rather than throwing.
     */
    private final String getSystemProperty(String key, String defValue) {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Object invoke = systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{key, ""});
            // Guards the String cast below.
            NullChecks.requireNonNull(invoke);
            return (String) invoke;
        } catch (ClassNotFoundException e) {
            measurement.getLogger().warn().log("Could not find SystemProperties class", e);
            return "";
        } catch (NoSuchMethodException e2) {
            measurement.getLogger().warn().log("Could not find SystemProperties.get() method", e2);
            return "";
        } catch (IllegalAccessException e3) {
            measurement.getLogger().warn().log("Could not access SystemProperties.get()", e3);
            return "";
        } catch (InvocationTargetException e4) {
            measurement.getLogger().warn().log("SystemProperties.get() threw an exception", e4);
            return "";
        }
    }

    /**
     * 128 is PackageManager.GET_META_DATA, without which ApplicationInfo.metaData is not filled. A
     * null PackageManager, a null ApplicationInfo or an unknown package each log a warning and
     * return null.
     */
    final Bundle loadMetadata() {
        try {
            if (measurement.getContext().getPackageManager() == null) {
                measurement.getLogger().warn().log("Failed to load metadata: PackageManager is null");
                return null;
            }
            ApplicationInfo applicationInfo = Wrappers.packageManager(measurement.getContext()).getApplicationInfo(measurement.getContext().getPackageName(), 128);
            if (applicationInfo != null) {
                return applicationInfo.metaData;
            }
            measurement.getLogger().warn().log("Failed to load metadata: ApplicationInfo is null");
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            measurement.getLogger().warn().log("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    final int getIntFlag(String packageName) {
        // Clamped to 500..2000, e.g. a raw 3000 becomes 2000 and a raw 100 becomes 500.
        return getIntFlag(packageName, FlagDefinitions.intFlagA, 500, 2000);
    }

    public final int getLimit(String packageName) {
        // Clamped to 25..100.
        return getIntFlag(packageName, FlagDefinitions.intFlagB, 25, 100);
    }

    /**
     * A null app id, an empty value or a value that is not an integer each pass null to the
     * parser, so the flag's own default comes back; a parsed number also goes through the parser
     * before it is returned.
     */
    public final int getIntFlag(String packageName, FlagParser definition) {
        if (packageName == null) {
            return ((Integer) definition.parse(null)).intValue();
        }
        String value = this.valueSource.getValue(packageName, definition.getFlagName());
        if (TextUtils.isEmpty(value)) {
            return ((Integer) definition.parse(null)).intValue();
        }
        try {
            return ((Integer) definition.parse(Integer.valueOf(Integer.parseInt(value)))).intValue();
        } catch (NumberFormatException unused) {
            return ((Integer) definition.parse(null)).intValue();
        }
    }

    public final int getIntFlag(String packageName, FlagParser flagValue, int lowerBound, int upperBound) {
        // Applies upperBound first, then lowerBound: with a value of 10 and bounds 25..100,
        // min(10, 100) is 10 and max(10, 25) is 25. If lowerBound exceeds upperBound the result is
        // always lowerBound.
        return Math.max(Math.min(getIntFlag(packageName, flagValue), upperBound), lowerBound);
    }

    public final String getDeferredDeeplinkProperty() {
        return getSystemProperty("debug.deferred.deeplink", "");
    }

    public final boolean isAutoScreenReportingEnabled() {
        Boolean bool = getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
        // Defaults to true when the key is absent, so only an explicit false turns it off.
        return bool == null || bool.booleanValue();
    }

    public final boolean isAdidCollectionEnabled() {
        Boolean bool = getMetadataBoolean("google_analytics_adid_collection_enabled");
        // Same rule: absent means enabled.
        return bool == null || bool.booleanValue();
    }

    final String getAppInstanceIdPrefix() {
        measurement.syncState();
        return "FA";
    }

    public final boolean isCollectionDeactivated() {
        measurement.syncState();
        Boolean globalCollectionDeactivatedState = getMetadataBoolean("firebase_analytics_collection_deactivated");
        // The opposite default: absent means not deactivated, and only an explicit true
        // deactivates.
        return globalCollectionDeactivatedState != null && globalCollectionDeactivatedState.booleanValue();
    }

    public final boolean isSamplingEnabled(String appId) {
        // Only the exact string "1" counts as enabled; "true", null or an empty value give false.
        return "1".equals(this.valueSource.getValue(appId, "measurement.event_sampling_enabled"));
    }

    public final boolean isGaiaCollectionEnabled(String appId) {
        return "1".equals(this.valueSource.getValue(appId, "gaia_collection_enabled"));
    }

    /**
     * Follows the same fallback path as the int version, using Double.parseDouble.
     */
    public final double getDoubleFlag(String packageName, FlagParser definition) {
        if (packageName == null) {
            return ((Double) definition.parse(null)).doubleValue();
        }
        String value = this.valueSource.getValue(packageName, definition.getFlagName());
        if (TextUtils.isEmpty(value)) {
            return ((Double) definition.parse(null)).doubleValue();
        }
        try {
            return ((Double) definition.parse(Double.valueOf(Double.parseDouble(value)))).doubleValue();
        } catch (NumberFormatException unused) {
            return ((Double) definition.parse(null)).doubleValue();
        }
    }

    /**
     * Follows the same fallback path as the int version, using Long.parseLong.
     */
    public final long getLongFlag(String packageName, FlagParser definition) {
        if (packageName == null) {
            return ((Long) definition.parse(null)).longValue();
        }
        String value = this.valueSource.getValue(packageName, definition.getFlagName());
        if (TextUtils.isEmpty(value)) {
            return ((Long) definition.parse(null)).longValue();
        }
        try {
            return ((Long) definition.parse(Long.valueOf(Long.parseLong(value)))).longValue();
        } catch (NumberFormatException unused) {
            return ((Long) definition.parse(null)).longValue();
        }
    }

    public final boolean getBooleanFlag(String packageName, FlagParser definition) {
        if (packageName == null) {
            return ((Boolean) definition.parse(null)).booleanValue();
        }
        String value = this.valueSource.getValue(packageName, definition.getFlagName());
        if (TextUtils.isEmpty(value)) {
            return ((Boolean) definition.parse(null)).booleanValue();
        }
        // Any non-empty value other than "1", such as "true", becomes false before it reaches the
        // parser.
        return ((Boolean) definition.parse(Boolean.valueOf("1".equals(value)))).booleanValue();
    }

    public final String getStringFlag(String packageName, FlagParser definition) {
        if (packageName == null) {
            return (String) definition.parse(null);
        }
        // Unlike the typed getters, the raw value, empty or null included, goes to the parser
        // unchanged.
        return (String) definition.parse(this.valueSource.getValue(packageName, definition.getFlagName()));
    }

    final boolean isLiteEnabled() {
        if (this.liteEnabled == null) {
            Boolean metadataBoolean = getMetadataBoolean("app_measurement_lite");
            this.liteEnabled = metadataBoolean;
            if (metadataBoolean == null) {
                this.liteEnabled = Boolean.FALSE;
            }
        }
        // Only the metadata part is cached; isInitialized is read again on each call, so the
        // result can change from true to false once measurement is initialized.
        return this.liteEnabled.booleanValue() || !measurement.isInitialized();
    }

    final void setValueSource(FlagValueSource source) {
        this.valueSource = source;
    }

    public final String getDebugAppId() {
        return getSystemProperty("debug.firebase.analytics.app", "");
    }

    /**
     * The Google app id of the runtime, which ConsentUpdateRunnable checks for.
     */
    final String googleAppId() {
        return measurement.getGmpAppId();
    }

    @EnsuresNonNull({"this.isMainProcess"})
    public final boolean checkIsMainProcess() {
        // Double-checked locking: the outer check skips the lock after the first call, and the
        // inner check stops a second thread from recomputing.
        if (this.isMainProcess == null) {
            synchronized (this) {
                if (this.isMainProcess == null) {
                    ApplicationInfo applicationInfo = measurement.getContext().getApplicationInfo();
                    String packageName = ProcessUtils.getProcessName();
                    if (applicationInfo != null) {
                        String processName = applicationInfo.processName;
                        // This is the main process when ApplicationInfo.processName equals the
                        // current process name from ProcessUtils; a null processName gives false.
                        this.isMainProcess = Boolean.valueOf(processName != null && processName.equals(packageName));
                    }
                    // Reached only when ApplicationInfo was null; the result defaults to true and
                    // a warning is logged.
                    if (this.isMainProcess == null) {
                        this.isMainProcess = Boolean.TRUE;
                        measurement.getLogger().warn().log("My process not in the list of running processes");
                    }
                }
            }
        }
        return this.isMainProcess.booleanValue();
    }

    public static final long getLongFlagA() {
        // Passing null to parse returns the flag's default, with no app id or value source
        // involved.
        return ((Long) FlagDefinitions.longFlagA.parse(null)).longValue();
    }

    public static final long getLongFlagB() {
        return ((Long) FlagDefinitions.longFlagB.parse(null)).longValue();
    }
}
