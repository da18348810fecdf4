/*
 * Validates licences through LicensingWrapper and holds the accepted ones in a single process-wide
 * instance. initializeLicenseEnforcer must succeed before loadLicenses returns anything, because a
 * null store makes the load fail; validateLicence records a licence but never sets the store. The
 * licence map and the store are guarded by the instance's monitor, which loadLicenses also takes
 * from inside its Call. A status passes when it is SUCCESS, SUCCESS_WITH_GRACE or
 * ALREADY_INITIALIZED.
 */
package com.drateria.sdk.licensing;

import android.content.Context;

import com.drateria.sdk.core.Call;
import com.drateria.sdk.core.Callback;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.exception.SDKInitializationException;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's licence enforcer: it checks licences with LicensingWrapper and holds the licences it
 * accepted, keyed "SDK" for the SDK's own.
 */
public class LicensingManager implements LicensingService {

    /**
     * Created by the first getInstance call and not reassigned anywhere in this class.
     */
    private static LicensingManager instance;

    private final Context context;
    /**
     * Both writers use the key "SDK", so each accepted licence replaces the previous one.
     */
    private final Map<String, String> licences = new HashMap<>();
    /**
     * Set only by initializeLicenseEnforcer; null means the enforcer has not started.
     */
    private IKVStore store;

    private LicensingManager(Context context) {
        this.context = context;
    }

    public static synchronized LicensingManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, so the singleton does not
            // hold an activity; later calls ignore their context argument.
            instance = new LicensingManager(context.getApplicationContext());
        }
        return instance;
    }

    private LicenseStatus check(String license) {
        // The listener's payload is dropped; only the returned int matters, and resolve maps any
        // unknown code to NOT_VERIFIED.
        return LicenseStatus.resolve(LicensingWrapper.validateLicence(context, license, new ILicensingListener() {
            @Override
            public void onSuccess(String payloadJson) {
            }
        }));
    }

    private static boolean isValid(LicenseStatus status) {
        return status == LicenseStatus.SUCCESS || status == LicenseStatus.SUCCESS_WITH_GRACE
                || status == LicenseStatus.ALREADY_INITIALIZED;
    }

    /**
     * Starts the enforcer with the host's licence; a licence that does not validate stops it.
     */
    public synchronized void initializeLicenseEnforcer(IKVStore store, String license) throws SDKInitializationException {
        // The check runs before any state changes, so a rejected licence leaves the store and map
        // untouched.
        LicenseStatus status = check(license);
        if (!isValid(status)) {
            // For example, CRYPTOGRAPHIC_FAILURE gives a message ending in "Code:-2".
            throw new SDKInitializationException("Licence enforcer not started. Code:" + status.getCode());
        }
        this.store = store;
        licences.put("SDK", license);
    }

    /**
     * The licences accepted so far; fails while the enforcer has not started.
     */
    public Call<Map<String, String>> loadLicenses() {
        return new Call<Map<String, String>>() {
            @Override
            public Map<String, String> execute() throws Exception {
                // Taking the manager's lock lets this read see what the synchronized setters
                // wrote.
                synchronized (LicensingManager.this) {
                    if (store == null) {
                        throw new LicenseException("Licence enforcer not initialized");
                    }
                    // A copy, so callers cannot alter the held licences and later acceptances do
                    // not appear in it.
                    return new HashMap<>(licences);
                }
            }

            @Override
            public void enqueue(Callback<Map<String, String>> callback) {
                // Runs execute on the calling thread and routes any exception to onFailure.
                Map<String, String> result;
                try {
                    result = execute();
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }
                // Called outside the try, so an exception thrown by the callback is not reported
                // again through onFailure.
                callback.onSuccess(result);
            }
        };
    }

    /**
     * Whether an operation may be counted against the licence: false when it is not held.
     */
    public synchronized boolean reportOperation(String action, String license) {
        // True only when license is a key of the map, which holds only "SDK"; action does not
        // affect the answer.
        return licences.containsKey(license);
    }

    @Override
    public String extractLicenceFeatures(String license) {
        // Needs neither validation nor a started enforcer.
        return LicensingWrapper.extractLicenceFeatures(license);
    }

    @Override
    public void validateLicence(String license) throws LicenseException {
        // Checked outside the lock, so a slow validation does not block other synchronized calls.
        LicenseStatus status = check(license);
        if (!isValid(status)) {
            throw new LicenseException("Invalid licence. Code:" + status.getCode());
        }
        synchronized (this) {
            // The store stays unset here, so loadLicenses still fails until
            // initializeLicenseEnforcer has run.
            licences.put("SDK", license);
        }
    }
}
