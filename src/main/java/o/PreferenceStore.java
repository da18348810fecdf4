package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * The measurement engine's stored settings: one private preferences file, opened on first use.
 * BooleanPreference reads and writes its flag there.
 */
public class PreferenceStore {
    static final String FILE_NAME = "measurement.prefs";

    final Context context;
    private SharedPreferences preferences;

    final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0L);
    final LongPreference deepLinkRequestCount = new LongPreference(this, "deferred_analytics_collection_request_count", 0L);
    final StringPreference cachedInstanceId = new StringPreference(this, "app_instance_id");
    final StringPreference featureRollouts = new StringPreference(this, "feature_rollouts");
    final BundlePreference defaultParameters = new BundlePreference(this, "default_event_parameters");
    final BooleanPreference startupDone = new BooleanPreference(this, "startup_done", false);
    final BooleanPreference deepLinkRetrieved = new BooleanPreference(this, "deep_link_retrieved", false);

    final AnalyticsHost owner;
    private boolean initialized;

    PreferenceStore(AnalyticsHost owner) {
        this.owner = owner;
        this.context = owner.getContext();
    }

    /** The first stage of the runtime's startup; the store is ready only after start. */
    final void init() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    /** Marks the store ready; a second call is a fault of the caller. */
    final void start() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    /** The worker check of stop, under the name the service client uses. */
    final void ensureInitialized() {
        stop();
    }

    /** The preferences file, under the name the service client uses. */
    final SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    /** Throws unless the caller runs on the runtime's worker thread. */
    final void stop() {
        if (!this.owner.getErrorInfo().isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** The user's measurement choice, or null when none is stored. */
    final Boolean getMeasurementEnabled() {
        stop();
        if (getPreferences().contains("measurement_enabled")) {
            return Boolean.valueOf(getPreferences().getBoolean("measurement_enabled", true));
        }
        return null;
    }

    /** Stores the choice; null removes it. */
    final void setMeasurementEnabled(Boolean enabled) {
        stop();
        SharedPreferences.Editor edit = getPreferences().edit();
        if (enabled != null) {
            edit.putBoolean("measurement_enabled", enabled.booleanValue());
        } else {
            edit.remove("measurement_enabled");
        }
        edit.apply();
    }

    final boolean hasCollectionFlag() {
        return getPreferences().contains("deferred_analytics_collection");
    }

    final void setCollectionDisabled(boolean disabled) {
        stop();
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean("deferred_analytics_collection", disabled);
        edit.apply();
    }

    /** The stored consents with the priority of the setting that stored them (100 when unset). */
    final ConsentSettings getConsentState() {
        stop();
        return ConsentSettings.fromString(getPreferences().getString("consent_settings", null), getPreferences().getInt("consent_source", 100));
    }

    /** A setting may replace the stored consents only when its priority is at least as strong. */
    final boolean isConsentPriorityAllowed(int priority) {
        return priority <= getPreferences().getInt("consent_source", 100);
    }

    /**
     * The advertising id and its limit-tracking flag. The id comes from a device service that
     * this runtime does not rebuild, so it is empty and the callers skip their ad id work.
     */
    final Pair<String, Boolean> getAdIdInfo(String appId) {
        stop();
        return new Pair<String, Boolean>("", Boolean.FALSE);
    }

    public final synchronized SharedPreferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = this.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return this.preferences;
    }
}
