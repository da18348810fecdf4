/*
 * Static entry point that initializes the SDK and hands out IVeridiumSDK instances. init or
 * initAsync stores a model factory and validates a license into the shared licenseStatus. After
 * that, getSingleton and getMultiton build VeridiumSDKImpl objects from that factory when first
 * asked and cache them. init runs module initializers synchronously and then validates the license
 * from the factory's model. initAsync migrates an older license store, loads licenses
 * asynchronously and, only after the "SDK" license validates, swaps in a factory that stamps that
 * license onto every model before it initializes modules. init or initAsync must finish before the
 * first getSingleton or getMultiton call, because those read sModelFactory.
 */
package com.drateria.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.drateria.sdk.core.Callback;
import com.drateria.sdk.defaultdata.SecureKVStore;
import com.drateria.sdk.defaultdata.securepreferences.SecurePreferences;
import com.drateria.sdk.licensing.ILicensingListener;
import com.drateria.sdk.licensing.LicensingManager;
import com.drateria.sdk.licensing.LicensingWrapper;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.BaseVeridiumSDKModel;
import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.security.MasterKeys;
import com.drateria.sdk.security.SimpleAndroidKeyStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

/**
 * Factory class for {@link IVeridiumSDK} which is available as singleton or multiton instance.
 * <p>
 * The initialisation is made based on a license.
 * <p>
 * Optionally you can specify additional modules which will be initialized as well.
 *
 * Usage:
 * <code>
 *     <pre>
 *         VeridiumSDK.init(appContext, modelFactory);
 *         IVeridiumSDK sdk = VeridiumSDK.getSingleton()
 *         // or
 *         IVeridiumSDK sdk = VeridiumSDK.getMultiton("MONEY_TRANSFER");
 *     </pre>
 * </code>
 *
 * Initialisation usage with additional modules:
 * <code>
 *     <pre>
 *         VeridiumSDK.init(appContext, modelFactory, initializer);
 *         IVeridiumSDK sdk = VeridiumSDK.getSingleton()
 *     </pre>
 * </code>
 */
public class VeridiumSDK {
    private final static String LOG_TAG = VeridiumSDK.class.getName();

    /**
     * Holds the instance returned by getSingleton. It is volatile so the double-checked locking
     * there shows other threads a fully built object.
     */
    private static volatile IVeridiumSDK multitonInstance;

    /**
     * Builds each new instance's model for getSingleton and getMultiton. init sets it, and a
     * successful initAsync replaces it with a wrapper that injects the SDK license.
     */
    private static IVeridiumSDKModelFactory sModelFactory;
    private static LicensingManager sLicensingManager;
    /**
     * Caches instances by tag for getMultiton. The synchronized wrapper covers single calls, and
     * getMultiton also guards its check-then-put with the class lock.
     */
    private static final Map<String, IVeridiumSDK> instancesMap = Collections.synchronizedMap(new HashMap<String, IVeridiumSDK>());
    /**
     * Holds module initializers keyed by getId. init and addModules fill it, and getModules hands
     * out copies, which VeridiumSDKImpl.init(List) reads.
     */
    private static final Map<String, IVeridiumSDKModuleInitializer> sModules = Collections.synchronizedMap(new HashMap<String, IVeridiumSDKModuleInitializer>());

    /**
     * Holds the result of the last validateLicence call that got a non-blank license. It stays
     * NOT_VERIFIED until then, and a blank license leaves the previous value unchanged.
     */
    private static volatile LicenseStatus licenseStatus = LicenseStatus.NOT_VERIFIED;

    /**
     * Initialize VeridiumSDK with a model factory and a set of additional modules
     * @param appContext Application context
     * @param modelFactory model factory for {@link IVeridiumSDK} instances with its settings
     * @param modules initializers for optional modules
     * @throws SDKInitializationException if a module fails to initialize
     */
    public static void init(Context appContext, final IVeridiumSDKModelFactory modelFactory, final IVeridiumSDKModuleInitializer... modules) throws SDKInitializationException {
        if (appContext == null)
            throw new IllegalArgumentException("appContext is null");

        if (modelFactory == null)
            throw new IllegalArgumentException("model factory is null");

        // The factory is stored before any module or license work, so it stays set even if a
        // module later throws.
        VeridiumSDK.sModelFactory = modelFactory;

        sLicensingManager = LicensingManager.getInstance(appContext);

        // Timing only feeds the debug logs: a nanoTime difference divided by 1_000_000 gives
        // milliseconds, so 2_500_000 ns logs as 2ms.
        long starTime = System.nanoTime();
        if (modules != null) {
            for (IVeridiumSDKModuleInitializer module : modules) {
                // Any Throwable from a module, Errors included, is wrapped and ends init. Modules
                // already initialized stay registered, and later ones are not run.
                try {
                    long moduleInitTime = System.nanoTime();
                    module.initializeModule(appContext);
                    // A module is registered only after its initializeModule returns, keyed by
                    // getId, so a later module with the same id replaces it.
                    sModules.put(module.getId(), module);
                    Log.d(LOG_TAG, "Initialized " + module.toString() + " in " + (System.nanoTime() - moduleInitTime) / 1_000_000 + "ms");
                } catch (Throwable e) {
                    throw new SDKInitializationException(e);
                }
            }
        }

        // The license comes from a model built with the tag "license_check". validateLicence
        // records the result in licenseStatus but does not throw on a failed status, so init can
        // return normally after a failed check, and callers read getLicenceStatus to tell.
        final IVeridiumSDKModel model = modelFactory.createModel("license_check");
        validateLicence(appContext, model.getLicense());
        Log.d(LOG_TAG, "Total SDK initializeModule time: " + (System.nanoTime() - starTime) / 1_000_000 + "ms");
    }

    /**
     * Argument errors throw at once; everything after them is reported through callback. Unlike
     * init, modules are initialized only after the SDK license validates, and a module gets its
     * own license when the loaded map has an entry under its getId.
     */
    public static void initAsync(final Context appContext, final IVeridiumSDKModelFactory modelFactory, final IVeridiumSDKInitializerCallback callback, final IVeridiumSDKModuleInitializer... initializers) {
        if (appContext == null)
            throw new IllegalArgumentException("appContext must not be null");

        if (modelFactory == null)
            throw new IllegalArgumentException("modelFactory must not be null!");

        if (callback == null)
            throw new IllegalArgumentException("callback must not be null");

        // Check if there was an existing store used prior to this SDK version
        migrateOnlineLicenses(appContext);

        // The model built with the store tag only supplies the initial license. That license goes
        // to initializeLicenseEnforcer together with the secure store of the same name. A setup
        // failure is reported through the callback and stops before any asynchronous load.
        sLicensingManager = LicensingManager.getInstance(appContext);
        final IVeridiumSDKModel model = modelFactory.createModel("com.drateria.sdk.online-license");
        final SecureKVStore keyValueStore = new SecureKVStore(appContext, "com.drateria.sdk.online-license");
        final String initialLicense = model.getLicense();
        try {
            sLicensingManager.initializeLicenseEnforcer(keyValueStore, initialLicense);
        } catch (SDKInitializationException e) {
            callback.onInitFailed(e);
            return;
        }

        // The result of the call arrives in onSuccess or onFailure. The map is keyed by license
        // name: "SDK" is required, and other keys are matched against module ids.
        sLicensingManager.loadLicenses().enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> licences) {
                // Without an SDK entry the callback fails and no module is initialized.
                if (!licences.containsKey("SDK")) {
                    callback.onInitFailed(new SDKInitializationException("SDK license not found!"));
                    return;
                }
                try {
                    String sdkLicense = licences.get("SDK");

                    // validateLicence writes the outcome into the shared licenseStatus, which is
                    // read right after. SUCCESS_WITH_GRACE, SUCCESS and ALREADY_INITIALIZED
                    // continue; any other status fails with its code.
                    validateLicence(appContext, sdkLicense);
                    if (licenseStatus == LicenseStatus.SUCCESS_WITH_GRACE) {
                        Log.i(LOG_TAG, "VeridiumSDK Init with grace period");
                    } else if (licenseStatus == LicenseStatus.SUCCESS || licenseStatus == LicenseStatus.ALREADY_INITIALIZED) {
                        Log.d(LOG_TAG, "VeridiumSDK Successful init");
                    } else {
                        callback.onInitFailed(new SDKInitializationException("VeridiumSDK failed to init. Code:" + licenseStatus.getCode()));
                        return;
                    }

                    // From here on, every instance created by getSingleton or getMultiton carries
                    // the validated SDK license instead of what the caller's factory returns.
                    // Instances already cached are not rebuilt.
                    VeridiumSDK.sModelFactory = createLicenseEnforcerModelFactory(modelFactory, sdkLicense);

                    // A null varargs array means no initializers. An empty array falls through the
                    // loop to the same success call.
                    if (initializers == null) {
                        callback.onInitSuccessful();
                        return;
                    }

                    for (IVeridiumSDKModuleInitializer initializer : initializers) {
                        String moduleTag = initializer.getId();
                        // A module whose id is null or missing from the map is still initialized,
                        // only without a setLicense call.
                        if (moduleTag != null && licences.containsKey(moduleTag)) {
                            initializer.setLicense(licences.get(moduleTag));
                            initializer.initializeModule(appContext);
                        } else {
                            initializer.initializeModule(appContext);
                        }
                    }
                    callback.onInitSuccessful();
                } catch (Exception e) {
                    if (e instanceof SDKInitializationException) {
                        callback.onInitFailed((SDKInitializationException) e);
                    } else {
                        callback.onInitFailed(new SDKInitializationException(e));
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (t instanceof SDKInitializationException) {
                    callback.onInitFailed((SDKInitializationException) t);
                } else {
                    callback.onInitFailed(new SDKInitializationException(t));
                }
            }
        });
    }

    /**
     * A null or blank license is ignored, leaving licenseStatus as it was. Otherwise the wrapper's
     * integer result is mapped through LicenseStatus.resolve; the listener only logs the payload.
     */
    private static void validateLicence(Context appContext, final String licence) {
        if (licence != null && !"".equals(licence.trim())) {
            final int resultCode = LicensingWrapper.validateLicence(appContext,
                    licence,
                    new ILicensingListener() {
                        @Override
                        public void onSuccess(String payloadJson) {
                            Log.d(LOG_TAG, "Received license validation data=" + payloadJson);
                        }
                    });
            licenseStatus = LicenseStatus.resolve(resultCode);
        }
    }
    
    /**
     * Reflects the most recent validation by init or initAsync, or NOT_VERIFIED if neither has
     * validated a non-blank license.
     */
    public static LicenseStatus getLicenceStatus() {
        return licenseStatus;
    }

    /**
     * Acquire singleton instance
     * @return the singleton instance
     * @throws LicenseException In case the license is not valid
     */
    public static IVeridiumSDK getSingleton() throws LicenseException {
        // Double-checked locking: the unlocked read keeps repeat calls lock-free, and the second
        // check inside the lock stops two threads from both building an instance. The model gets a
        // null tag. If the constructor throws LicenseException the field stays null, so a later
        // call tries again.
        if (multitonInstance == null) {
            synchronized (VeridiumSDK.class) {
                if (multitonInstance == null) {
                    final IVeridiumSDKModel model = sModelFactory.createModel(null);
                    multitonInstance = new VeridiumSDKImpl(model);
                }
            }
        }
        return multitonInstance;
    }

    /**
     * Acquire multiton instance
     * @param instanceTag instance tag
     * @return the instance for the tag, or the singleton if the tag is null or empty
     * @throws LicenseException In case the license is not valid
     */
    public static IVeridiumSDK getMultiton(String instanceTag) throws LicenseException {
        // Blank tags share the singleton. Other tags are trimmed first, so " A " and "A" map to
        // the same instance.
        if (instanceTag == null || "".equals(instanceTag.trim())) {
            return getSingleton();
        }
        instanceTag = instanceTag.trim();
        if (!instancesMap.containsKey(instanceTag)) {
            synchronized (VeridiumSDK.class) {
                // Same double check as getSingleton, done against the map and under the same class
                // lock.
                if (!instancesMap.containsKey(instanceTag)) {
                    final IVeridiumSDKModel model = sModelFactory.createModel(instanceTag);
                    instancesMap.put(instanceTag, new VeridiumSDKImpl(model));
                }
            }
        }
        return instancesMap.get(instanceTag);
    }

    /**
     * Wraps each model from the caller's factory. Tag, context, store factory and configuration
     * come from the original model, but getLicense always returns sdkLicense.
     */
    private static IVeridiumSDKModelFactory createLicenseEnforcerModelFactory(final IVeridiumSDKModelFactory modelFactory, final String sdkLicense) {
        return new IVeridiumSDKModelFactory() {
            @Override
            public IVeridiumSDKModel createModel(String tag) {
                final IVeridiumSDKModel originalModel = modelFactory.createModel(tag);

                return new BaseVeridiumSDKModel(originalModel.getTag(), originalModel.getContext(), originalModel.getStoreFactory()) {
                    @Override
                    public String getLicense() {
                        return sdkLicense;
                    }

                    @Override
                    public IConfiguration getConfiguration() {
                        return originalModel.getConfiguration();
                    }
                };
            }
        };
    }

    /**
     * Registers the modules without calling initializeModule; an existing entry with the same id
     * is replaced.
     */
    public static void addModules(IVeridiumSDKModuleInitializer... modules) {
        if (modules == null) {
            throw new IllegalArgumentException("Module list cannot be null");
        }
        for (IVeridiumSDKModuleInitializer module : modules) {
            sModules.put(module.getId(), module);
        }
    }

    /**
     * Removes by id, so whatever initializer holds that id is dropped, not only this object.
     */
    public static void removeModule(IVeridiumSDKModuleInitializer module) {
        sModules.remove(module.getId());
    }

    /**
     * Returns a snapshot copy, so callers cannot change the registry and can iterate without a
     * lock.
     */
    public static Map<String, IVeridiumSDKModuleInitializer> getModules() {
        return new HashMap<>(sModules);
    }

    /**
     * Copies four known keys from the older encrypted "license-enforcer" preferences into the
     * store initAsync reads, then clears the old file. It returns early when the old key is
     * missing or the old store is empty, so after one successful run it does nothing.
     */
    private static void migrateOnlineLicenses(Context context) {
        try {
            SimpleAndroidKeyStore keyStore;
            // Picks the keystore variant by API level: the no-argument newInstance from Android M
            // (API 23) on, the context-taking one below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyStore = SimpleAndroidKeyStore.Impl.newInstance();
            } else {
                keyStore = SimpleAndroidKeyStore.Impl.newInstance(context);
            }

            String[] keys = new String[]{
                    "key_version",
                    "key_device_certificate",
                    "key_sdk_license",
                    "key_biometric_licenses",
            };

            // Without this key no old store can be decrypted, so there is nothing to migrate.
            SecretKey secretKey = (SecretKey) keyStore.getKey("crypto_key_license-enforcer");
            if (secretKey == null) {
                return;
            }

            SharedPreferences oldPrefs = new SecurePreferences(context.getSharedPreferences(
                    "license-enforcer",
                    Context.MODE_PRIVATE), secretKey);
            if (oldPrefs.getAll().isEmpty()) {
                return;
            }

            // The master key must exist before SecurePreferences.create looks it up by alias.
            // AES-GCM is used from M on and an RSA-based spec below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                MasterKeys.getOrCreate(MasterKeys.createAESGCMSpec("com.drateria.sdk.online-license__prefs_master_key__"));
            } else {
                MasterKeys.getOrCreate(MasterKeys.createRSAMasterKeySpec(context, "com.drateria.sdk.online-license__prefs_master_key__"));
            }

            SharedPreferences newPrefs = SecurePreferences.create(context.getSharedPreferences(
                    "com.drateria.sdk.online-license",
                    Context.MODE_PRIVATE), "com.drateria.sdk.online-license__prefs_master_key__");

            SharedPreferences.Editor newPrefsEditor = newPrefs.edit();
            for (String key : keys) {
                String value = oldPrefs.getString(key, null);
                // Missing keys are skipped rather than written as null.
                if (value != null) {
                    newPrefsEditor.putString(key, value);
                }
            }
            // Both edits use apply, which writes asynchronously. The old store is cleared only
            // after the new values have been queued.
            newPrefsEditor.apply();
            oldPrefs.edit().clear().apply();

        } catch (Exception e) {
            // ignore
        }
    }
}
