/*
 * Keeps an in-memory cache of each app's remote configuration, which is parsed from a blob stored
 * in the "apps" table, and answers queries about it: parameter values, experiment IDs, event
 * filtering and persistence, per-event sample rates, the app instance ID, the ETag and the
 * last-modified time. loadConfig reads an app's row the first time the app is needed and fills
 * several parallel maps keyed by appId. storeConfig parses a freshly supplied blob, refreshes the
 * same maps, records experiment payloads and writes a trimmed copy back to the row. Any programs
 * in a config are registered with the program manager, together with listener services bound to
 * this manager and that appId. Most query methods call loadConfig first, so they see loaded state
 * without any setup by the caller.
 */
package o;

import app.NullChecks;
import androidx.collection.ArrayMap;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RemoteConfigManager
        extends BaseManager
        implements ConfigSource {
    /**
     * Parameter key to value for each app, rebuilt from the config's parameter list by
     * getParameterMap; a null entry means no stored config was found.
     */
    private final Map<String, Map<String, String>> parameterValues = new ArrayMap();
    /**
     * Experiment IDs for each app; the has* methods below look up fixed IDs such as "device_info"
     * in this set.
     */
    final Map<String, Set<String>> experimentIds = new ArrayMap();
    /**
     * Keyed by the event name as it was before sanitizing, and holding only events that are both
     * display-enabled and reportable, so every stored value is true.
     */
    final Map<String, Map<String, Boolean>> displayEnabledEvents = new ArrayMap();
    /**
     * Keyed by the event name after sanitizing, and holding only events that are both persisted
     * and deduplicated.
     */
    final Map<String, Map<String, Boolean>> persistedEvents = new ArrayMap();
    /**
     * A null value is treated by loadConfig the same as a missing key, so an app with no stored
     * row is queried again on each later call.
     */
    final Map<String, RemoteConfig> configs = new ArrayMap();
    private final Map<String, String> appInstanceIds = new ArrayMap();
    private final Map<String, String> lastModifiedTimes = new ArrayMap();
    private final Map<String, String> eTags = new ArrayMap();
    /**
     * Holds only sample rates that passed the 2 to 65535 range check in processEventConfigs.
     */
    private final Map<String, Map<String, Integer>> eventSampleRates = new ArrayMap();
    final ProgramManager programManager = new ProgramManagerImpl(this, 20);
    final ConfigLoader configLoader = new ConfigLoaderImpl(this);

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    RemoteConfigManager(AnalyticsCore core) {
        super(core);
    }

    final void loadConfig(String appId) {
        ensureLoaded();
        ensureInitialized();
        NullChecks.checkNotEmpty(appId);
        // Loading happens only while no non-null config is cached for the app; clearConfig removes
        // the entry, which forces the next call to reload.
        if (configs.get(appId) == null) {
            DatabaseHelper database = DatabaseProvider.getDatabase();
            NullChecks.checkNotEmpty(appId);
            database.ensureInitialized();
            database.ensureLoaded();
            ConfigRecord record = null;
            Cursor cursor = null;

            try {
                SQLiteDatabase writableDb = database.getWritableDatabase();
                // The three columns are read below by position, as 0, 1 and 2, so their order here
                // must stay in step with those reads.
                cursor = writableDb.query("apps", new String[]{"remote_config", "config_last_modified_time", "e_tag"},
                        "app_id=?", new String[]{appId}, null, null, null);

                if (cursor.moveToFirst()) {
                    byte[] rawConfig = cursor.getBlob(0);
                    String lastModifiedTime = cursor.getString(1);
                    String eTag = cursor.getString(2);
                    // Only the first row is used; any extra rows are logged and then ignored.
                    if (cursor.moveToNext()) {
                        database.logger.get().error()
                                .logWithArgs("Got multiple records for app config, expected one. appId", LogSanitizer.sanitizeAppId(appId));
                    }
                    // A row whose config blob is null is treated as if there were no row.
                    if (rawConfig != null) {
                        record = new ConfigRecord(rawConfig, lastModifiedTime, eTag);
                    }
                }
            } catch (SQLiteException e) {
                // A failed query is logged rather than thrown, so the app falls through to the
                // empty-state branch below.
                database.logger.get().error()
                        .logWithDetails("Error querying remote config. appId", LogSanitizer.sanitizeAppId(appId), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Every map gets a null entry, so queries fall back to their defaults: false for
            // flags, 1 for sample rates and null for strings and sets.
            if (record == null) {
                parameterValues.put(appId, null);
                displayEnabledEvents.put(appId, null);
                experimentIds.put(appId, null);
                persistedEvents.put(appId, null);
                configs.put(appId, null);
                appInstanceIds.put(appId, null);
                lastModifiedTimes.put(appId, null);
                eTags.put(appId, null);
                eventSampleRates.put(appId, null);
                return;
            }

            ConfigBuilder builder = (ConfigBuilder) parseConfig(appId, record.rawConfig).toBuilder();
            // This must run before any build() call, because it writes sanitized event names back
            // into the builder, and the configs built below carry those names.
            processEventConfigs(appId, builder);
            this.parameterValues.put(appId, getParameterMap((RemoteConfig) builder.build()));
            this.configs.put(appId, (RemoteConfig) builder.build());
            loadPrograms(appId, (RemoteConfig) builder.build());
            appInstanceIds.put(appId, builder.getAppInstanceId());
            this.lastModifiedTimes.put(appId, record.lastModifiedTime);
            this.eTags.put(appId, record.eTag);
        }
    }


    /**
     * Only the first program in the list is used. A config with no programs removes any program
     * info registered earlier for the app, so programs from an older config do not linger.
     */
    private final void loadPrograms(String appId, RemoteConfig config) {
        if (config.getProgramCount() != 0) {
            logger.get().debug().logWithArgs("EES programs found", config.getProgramCount());
            ProgramConfig programConfig = (ProgramConfig) config.getProgramList().get(0);
            try {
                ProgramInfo info = new ProgramInfo();
                // Each service is bound to this manager and the appId, which lets the program read
                // this app's remote config and metadata.
                info.addService("internal.remoteConfig", new RemoteConfigListener(this, appId));
                info.addService("internal.appMetadata", new AppMetadataListener(this, appId));
                info.addService("internal.logger", new LoggerListener(this));
                info.setProgram(programConfig);
                programManager.putProgramInfo(appId, info);
                logger.get().debug()
                        .logWithDetails("EES program loaded for appId, activities", appId,
                        Integer.valueOf(programConfig.getProgram().getActivityCount()));
                Iterator<ProgramActivity> iterator = programConfig.getProgram().getActivityList().iterator();
                while (iterator.hasNext()) {
                    ProgramActivity activity = iterator.next();
                    logger.get().debug().logWithArgs("EES program activity", activity.getActivityName());
                }
            } catch (ProgramLoadException e) {
                logger.get().error().logWithArgs("Failed to load EES program. appId", appId);
            }
        } else {
            programManager.removeProgramInfo(appId);
        }
    }

    /**
     * A null config gives an empty map; if two parameters share a key, the later one wins.
     */
    private static Map<String, String> getParameterMap(RemoteConfig config) {
        Map parameterMap = new ArrayMap();
        if (config != null) {
            Iterator<ConfigParameter> iterator = config.getParameterList().iterator();
            while (iterator.hasNext()) {
                ConfigParameter param = iterator.next();
                parameterMap.put(param.getKey(), param.getValue());
            }
        }
        return parameterMap;
    }

    /**
     * A null blob, a merge failure or any runtime error while parsing yields an empty config with
     * a warning, so a corrupt blob reads like a config with no settings.
     */
    private final RemoteConfig parseConfig(String appId, byte[] rawConfig) {
        if (rawConfig == null) {
            return RemoteConfig.empty();
        }
        try {
            RemoteConfig config = (RemoteConfig) ((ConfigBuilder) ConfigParser.parseFrom(
                    RemoteConfig.getDefaultInstance(), rawConfig)).build();
            logger.get().debug().logWithDetails("Parsed config. version, gmp_app_id",
                    config.hasGmpAppId() ? Long.valueOf(config.getGmpAppId()) : null,
                    config.hasAppInstanceId() ? config.getAppInstanceId() : null);
            return config;
        } catch (ConfigMergeException e) {
            logger.get().warn().logWithDetails("Unable to merge remote config. appId", LogSanitizer.sanitizeAppId(appId), e);
            return RemoteConfig.empty();
        } catch (RuntimeException e2) {
            logger.get().warn().logWithDetails("Unable to merge remote config. appId", LogSanitizer.sanitizeAppId(appId), e2);
            return RemoteConfig.empty();
        }
    }

    /**
     * Builds four fresh collections and swaps them in at the end, so entries from an app's
     * previous config are not carried over. Events with an empty name are skipped. A sanitized
     * name replaces the original in the builder only when it is non-empty.
     */
    private final void processEventConfigs(String appId, ConfigBuilder mRemoteConfig) {
        Set experimentSet = new HashSet();
        Map eventNameIsIncluded = new ArrayMap();
        Map persistedEvent = new ArrayMap();
        Map eventSampleRates = new ArrayMap();
        Iterator<ExperimentEntry> iterator = mRemoteConfig.getExperimentsList().iterator();
        while (iterator.hasNext()) {
            ExperimentEntry experiment = iterator.next();
            experimentSet.add(experiment.getExperimentId());
        }
        for (int i = 0; i < mRemoteConfig.getEventCount(); i++) {
            ConfigEvent eventConfig = (ConfigEvent) mRemoteConfig.getEventBuilder(i).toBuilder();
            if (eventConfig.getName().isEmpty()) {
                logger.get().warn().log("EventConfig contained null event name");
            } else {
                String unsanitizedName = eventConfig.getName();
                String sanitizedString = EventNameSanitizer.sanitize(eventConfig.getName());
                if (!TextUtils.isEmpty(sanitizedString)) {
                    eventConfig.setName(sanitizedString);
                    mRemoteConfig.setEvent(i, eventConfig);
                }
                if (eventConfig.isDisplayEnabled() && eventConfig.isReportable()) {
                    // The unsanitized name is used as the key here, which matches the name that
                    // isEventAllowed looks up.
                    eventNameIsIncluded.put(unsanitizedName, Boolean.valueOf(true));
                }
                if (eventConfig.isPersisted() && eventConfig.isDeduplicated()) {
                    persistedEvent.put(eventConfig.getName(), Boolean.valueOf(true));
                }
                if (eventConfig.hasSampleRate()) {
                    // Rates outside 2 to 65535 are logged and dropped; for example, 1 or 70000 is
                    // rejected while 100 is kept, and a dropped rate makes getSampleRate fall back
                    // to 1.
                    if (2 > eventConfig.getSampleRate() || eventConfig.getSampleRate() > 65535) {
                        logger.get().warn().logWithDetails("Invalid sampling rate. Event name, sample rate",
                                eventConfig.getName(), Integer.valueOf(eventConfig.getSampleRate()));
                    } else {
                        eventSampleRates.put(eventConfig.getName(), Integer.valueOf(eventConfig.getSampleRate()));
                    }
                }
            }
        }
        experimentIds.put(appId, experimentSet);
        displayEnabledEvents.put(appId, eventNameIsIncluded);
        persistedEvents.put(appId, persistedEvent);
        this.eventSampleRates.put(appId, eventSampleRates);
    }

    // Returns the loaded EES program for the app, reloading it from the cached or stored config first.
    static ProgramInfo loadProgramInfo(RemoteConfigManager manager, String appId) {
        manager.ensureLoaded();
        NullChecks.checkNotEmpty(appId);
        ProgramInfo info;
        // hasPrograms reads only the cache, so an app whose config was never loaded gets null here
        // without any database query.
        if (!manager.hasPrograms(appId)) {
            info = null;
        } else {
            if (manager.configs.containsKey(appId) && manager.configs.get(appId) != null) {
                manager.loadPrograms(appId, manager.configs.get(appId));
            } else {
                manager.loadConfig(appId);
            }
            // The result is read from a snapshot of the program manager, taken after loadPrograms
            // has refreshed the entry.
            info = (ProgramInfo) manager.programManager.snapshot().get(appId);
        }
        return info;
    }

    protected final boolean storeConfig(String appId, byte[] rawConfig, String lastModifiedTime, String eTag) {
        ensureLoaded();
        ensureInitialized();
        NullChecks.checkNotEmpty(appId);
        // Follows the same parse, process and cache steps as loadConfig, but the blob comes from
        // the caller instead of the database.
        ConfigBuilder builder = (ConfigBuilder) parseConfig(appId, rawConfig).toBuilder();
        processEventConfigs(appId, builder);
        loadPrograms(appId, (RemoteConfig) builder.build());
        configs.put(appId, (RemoteConfig) builder.build());
        appInstanceIds.put(appId, builder.getAppInstanceId());
        lastModifiedTimes.put(appId, lastModifiedTime);
        eTags.put(appId, eTag);
        parameterValues.put(appId, getParameterMap((RemoteConfig) builder.build()));
        // The experiment payloads are saved before trimForStorage, so they are taken from the full
        // config.
        DatabaseProvider.getDatabase().setExperiments(appId, new ArrayList(builder.getExperimentPayloads()));
        try {
            // If trimming or serializing fails, rawConfig keeps the bytes the caller passed in,
            // and the full config is stored instead.
            builder.trimForStorage();
            rawConfig = ((RemoteConfig) builder.build()).toByteArray();
        } catch (RuntimeException e) {
            logger.get().warn().logWithDetails(
                    "Unable to serialize reduced-size config. Storing full config instead. appId", LogSanitizer.sanitizeAppId(appId),
                    e);
        }
        DatabaseHelper database = DatabaseProvider.getDatabase();
        NullChecks.checkNotEmpty(appId);
        database.ensureInitialized();
        database.ensureLoaded();
        ContentValues values = new ContentValues();
        values.put("remote_config", rawConfig);
        values.put("config_last_modified_time", lastModifiedTime);
        values.put("e_tag", eTag);
        try {
            SQLiteDatabase writableDb = database.getWritableDatabase();
            // This is an update, not an insert, so an app with no existing row stores nothing; the
            // result is logged when zero rows change.
            long rowsUpdated = writableDb.update("apps", values, "app_id = ?", new String[]{appId});
            if (rowsUpdated == 0L) {
                database.logger
                        .get().error().logWithArgs("Failed to update remote config (got 0). appId", LogSanitizer.sanitizeAppId(appId));
            }
        } catch (SQLiteException e) {
            database.logger
                    .get().error().logWithDetails("Error storing remote config. appId", LogSanitizer.sanitizeAppId(appId), e);
        }
        // The builder has been trimmed by this point, so the cache ends up holding the trimmed
        // config rather than the full one put in earlier. The method returns true even when the
        // database write failed.
        configs.put(appId, (RemoteConfig) builder.build());
        return true;
    }

    /**
     * Reads only the cache and never triggers a load, so it returns false for an app that has not
     * been loaded yet.
     */
    public final boolean hasPrograms(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        RemoteConfig config = configs.get(appId);
        if (config == null) {
            return false;
        }
        if (config.getProgramCount() != 0) {
            return true;
        }
        return false;
    }

    final boolean hasDeviceInfo(String appId) {
        ensureInitialized();
        loadConfig(appId);
        // True when either the "device_model" or the "device_info" experiment is present; a null
        // set, meaning no stored config, gives false.
        if (experimentIds.get(appId) != null && ((Set) experimentIds.get(appId)).contains("device_model")) {
            return true;
        } else if (experimentIds.get(appId) != null && ((Set) experimentIds.get(appId)).contains("device_info")) {
            return true;
        } else {
            return false;
        }
    }

    final boolean hasEnhancedUserId(String appId) {
        ensureInitialized();
        loadConfig(appId);
        return experimentIds.get(appId) != null && ((Set) experimentIds.get(appId)).contains("enhanced_user_id");
    }

    final boolean hasAppInstanceId(String appId) {
        ensureInitialized();
        loadConfig(appId);
        return experimentIds.get(appId) != null && ((Set) experimentIds.get(appId)).contains("app_instance_id");
    }

    final boolean hasUserId(String appId) {
        ensureInitialized();
        loadConfig(appId);
        return experimentIds.get(appId) != null && ((Set) experimentIds.get(appId)).contains("user_id");
    }

    /**
     * May return null when the app has no stored config.
     */
    final Set<String> getFeatureSet(String appId) {
        ensureInitialized();
        loadConfig(appId);
        return experimentIds.get(appId);
    }

    /**
     * Goes through getConfig, so the config is loaded first; the result comes from whether the
     * config has its max_ems field set.
     */
    final boolean hasFlag(String appId) {
        ensureInitialized();
        RemoteConfig config = getConfig(appId);
        if (config == null) {
            return false;
        }
        return config.hasMaxEms();
    }

    /**
     * Does not load the config, so this is null until loadConfig or storeConfig has run for the
     * app, or after clearLastModifiedTime.
     */
    protected final String getLastModifiedTime(String appId) {
        ensureInitialized();
        return lastModifiedTimes.get(appId);
    }

    final boolean isEventEnabled(String appId, String eventName) {
        ensureInitialized();
        loadConfig(appId);
        // These three event names return true whatever the config says; all other names are looked
        // up in persistedEvents and default to false.
        if ("ecommerce_purchase".equals(eventName)) {
            return true;
        }
        if ("purchase".equals(eventName) || "refund".equals(eventName)) {
            return true;
        }
        Map mbObject = persistedEvents.get(appId);
        if (mbObject != null) {
            Boolean isEnabled = (Boolean) mbObject.get(eventName);
            if (isEnabled == null) {
                return false;
            }
            return isEnabled;
        }
        return false;
    }

    final String getAppInstanceId(String appId) {
        ensureInitialized();
        loadConfig(appId);
        return appInstanceIds.get(appId);
    }

    @Override
    public final String getParameterValue(String appId, String str) {
        ensureInitialized();
        loadConfig(appId);
        // Returns null both when the app has no stored config and when the key is absent.
        Map mObject = ((Map) parameterValues.get(appId));
        if (mObject != null) {
            return (String) mObject.get(str);
        }
        return null;
    }

    protected final String getETag(String appId) {
        ensureInitialized();
        return eTags.get(appId);
    }

    final boolean isEventAllowed(String appId, String unsanitizedEventName) {
        ensureInitialized();
        loadConfig(appId);
        // When the app's blacklist parameter is "1" and the name matches that list, the method
        // returns true before displayEnabledEvents is consulted.
        if (hasInternalBlacklist(appId) && AnalyticsUtils.isInternalBlacklisted(unsanitizedEventName)) {
            return true;
        }
        if (hasPublicBlacklist(appId) && AnalyticsUtils.isPublicBlacklisted(unsanitizedEventName)) {
            return true;
        }
        // Otherwise the answer comes from displayEnabledEvents, keyed by the unsanitized name,
        // with false for unknown names or apps.
        Map mbObject = displayEnabledEvents.get(appId);
        if (mbObject != null) {
            Boolean isEnabled = (Boolean) mbObject.get(unsanitizedEventName);
            if (isEnabled == null) {
                return false;
            }
            return isEnabled;
        }
        return false;
    }

    /**
     * Only the last-modified time is cleared; the ETag and the cached config stay as they are.
     */
    protected final void clearLastModifiedTime(String appId) {
        ensureInitialized();
        lastModifiedTimes.put(appId, null);
    }

    final boolean hasOsInfo(String appId) {
        ensureInitialized();
        loadConfig(appId);
        // True when either the "os_version" or the "device_info" experiment is present.
        if (experimentIds.get(appId) != null && ((Set) experimentIds.get(appId)).contains("os_version")) {
            return true;
        } else if (experimentIds.get(appId) != null && ((Set) experimentIds.get(appId)).contains("device_info")) {
            return true;
        } else {
            return false;
        }
    }

    final boolean hasPublicBlacklist(String appId) {
        // The flag counts as set only when the parameter value is exactly "1"; any other value, or
        // a missing one, reads as false.
        return "1".equals(getParameterValue(appId, "measurement.upload.blacklist_public"));
    }

    /**
     * Only the config entry is removed; the other maps keep their values until the next loadConfig
     * reloads the app from the database and overwrites them.
     */
    final void clearConfig(String appId) {
        ensureInitialized();
        configs.remove(appId);
    }

    final boolean hasInternalBlacklist(String appId) {
        return "1".equals(getParameterValue(appId, "measurement.upload.blacklist_internal"));
    }

    final boolean hasGoogleSignals(String appId) {
        ensureInitialized();
        loadConfig(appId);
        return experimentIds.get(appId) != null && ((Set) experimentIds.get(appId)).contains("google_signals");
    }

    /**
     * Returns 1 when the app has no stored config or when the event has no valid rate.
     */
    final int getSampleRate(String appId, String eventName) {
        ensureInitialized();
        loadConfig(appId);
        Map mbObject = eventSampleRates.get(appId);
        if (mbObject != null) {
            Integer sampleRate = (Integer) mbObject.get(eventName);
            if (sampleRate == null) {
                return 1;
            }
            return sampleRate;
        }
        return 1;
    }

    protected final RemoteConfig getConfig(String str) {
        ensureLoaded();
        ensureInitialized();
        NullChecks.checkNotEmpty(str);
        loadConfig(str);
        return configs.get(str);
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller also change this
     * manager's cache.
     */
    static Map<String, Map<String, String>> getParameterValues(RemoteConfigManager manager) {
        return manager.parameterValues;
    }
}
