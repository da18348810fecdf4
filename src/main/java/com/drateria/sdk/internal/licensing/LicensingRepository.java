/*
 * Manages device registration, license refresh and usage reporting between a remote licensing
 * service and a local LicensingStorage. loadLicenses returns one of three Calls: registerDevice
 * when no client certificate is stored, reportLicense when a biometric license is past its
 * reporting threshold, or getLicenses otherwise. Each Call offers a blocking execute and a
 * callback-based enqueue, and successful server responses pass through storeLicense, which
 * validates each signed license, persists it, and returns normalizeResponse's map of license text
 * keyed by "SDK" or by license name. reportOperation updates the stored usage counters and may
 * start a background report. On an asynchronous 401 the storage is cleared, and on a 403 the
 * stored licenses are removed.
 */
package com.drateria.sdk.internal.licensing;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Log;

import com.drateria.sdk.core.Call;
import com.drateria.sdk.core.Callback;
import com.drateria.sdk.core.http.HttpCallback;
import com.drateria.sdk.core.http.HttpException;
import com.drateria.sdk.internal.licensing.domain.model.License;
import com.drateria.sdk.internal.licensing.domain.persistence.LicensingStorage;
import com.drateria.sdk.internal.licensing.domain.persistence.model.BiometricLicense;
import com.drateria.sdk.internal.licensing.ws.LicensingServiceApi;
import com.drateria.sdk.internal.licensing.ws.model.DeviceEnrollmentRequest;
import com.drateria.sdk.internal.licensing.ws.model.DeviceEnrollmentResponse;
import com.drateria.sdk.internal.licensing.ws.model.LicenseReportRequest;
import com.drateria.sdk.licensing.LicensingWrapper;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.licensing.exception.LicenseValidationException;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.help.BytesHelper;
import com.drateria.sdk.util.VeridiumCSRUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import o.JsonConverter;


/**
 * Provides access to the remote licensing service and to the locally stored licenses.
 */
public class LicensingRepository {

    private static final String TAG = LicensingRepository.class.getSimpleName();

    private final Context mContext;
    private final LicensingStorage mLicensingStorage;
    private final LicensingServiceApi mLicensingServiceApi;
    /**
     * Used in the registration alias hash, in the enrollment request and as the identifier for
     * every license fetch and report call.
     */
    private final String mParentLicenseId;
    private final JsonConverter mGson;

    public LicensingRepository(Context context, JsonConverter gson, String licensingParentLicenseId,
            LicensingServiceApi licensingServiceApi, LicensingStorage licensingStorage) {
        mContext = context;
        mGson = gson;
        mParentLicenseId = licensingParentLicenseId;
        mLicensingServiceApi = licensingServiceApi;
        mLicensingStorage = licensingStorage;
    }

    /**
     * Loads the licenses, registering the device or reporting license usage first when needed
     * @return a call which yields the signed licenses keyed by name
     */
    public Call<Map<String, String>> loadLicenses() {
        // The returned Call has not been started; nothing reaches the server until the caller runs
        // execute or enqueue. A device counts as registered only while a certificate is stored.
        if (!isDeviceRegistered()) {
            Log.d(TAG, "Device is not register. Attempting to register device...");
            return registerDevice();
        } else {
            // Copied so that the report is built from a snapshot that later storage writes do not
            // change.
            Map<String, BiometricLicense> biometricLicenses =
                new HashMap<>(mLicensingStorage.getBiometricLicenses());
            if (isReportingRequired(biometricLicenses)) {
                Log.d(TAG, "Reporting is required. Attempting to report license usage...");
                return reportLicense(biometricLicenses);
            } else {
                Log.d(TAG, "Attempting to refresh licenses...");
                return getLicenses();
            }
        }
    }

    /**
     * Reports the biometric operation (enroll / authenticate / export) against the provided license
     * @param action the operation type to report
     * @param license the license on which this operation is reported
     * @return false if the license is not available for reporting, true otherwise
     */
    public boolean reportOperation(String action, String license) {
        // Copied because the entry is replaced here and the whole map is then written back to
        // storage.
        Map<String, BiometricLicense> biometricLicenses =
            new HashMap<>(mLicensingStorage.getBiometricLicenses());
        // An unknown license name returns false before any counter or storage change.
        if (!biometricLicenses.containsKey(license)) {
            Log.w(TAG, "License not available for reporting");
            return false;
        }
        BiometricLicense lic = biometricLicenses.get(license);
        // The counts are read into locals and a new BiometricLicense replaces the entry; the
        // signed license, threshold and last report timestamp are carried over unchanged.
        long exportCount = lic.exportCount;
        long enrollCount = lic.enrollCount;
        long authCount = lic.matchCount;

        // All three export actions count only as exports, so ENROLL_EXPORT raises exportCount but
        // leaves enrollCount as it was. An unrecognised action raises nothing, yet the entry is
        // still rewritten and the method still returns true.
        if ("com.drateria.sdk.EXPORT".equals(action)
            || "com.drateria.sdk.ENROLL_EXPORT".equals(action)
            || "com.drateria.sdk.AUTHENTICATE_EXPORT".equals(action)) {
            exportCount++;
        } else if ("com.drateria.sdk.ENROLL".equals(action)) {
            enrollCount++;
        } else if ("com.drateria.sdk.AUTHENTICATE".equals(action)) {
            authCount++;
        }

        biometricLicenses.put(
            lic.name,
            new BiometricLicense(lic.name, lic.signedLicense, lic.reportingThreshold,
                enrollCount,
                authCount,
                exportCount,
                lic.lastReportTimestamp)
        );

        // The counts are persisted before any report is attempted, so they are kept even if the
        // report below fails.
        mLicensingStorage.putBiometricLicenses(biometricLicenses);

        // The report runs in the background and its result is only logged; the method returns true
        // either way. A successful report goes through storeLicense with report set, which resets
        // every counter to zero.
        if (isReportingRequired(biometricLicenses)) {
            Call<Map<String, String>> reportLicenseCall = reportLicense(biometricLicenses);
            reportLicenseCall.enqueue(
                new Callback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        Log.d(TAG, "License usage reporting was successful");
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Log.d(TAG, "License usage reporting failed", error);
                    }
                });
        }
        return true;
    }

    /**
     * certificateData is Base64 text of a PKCS12 store that is decoded as it is read. The app's
     * package name is the store password, which is the same value passed to generateP12 when the
     * certificate is created, and the loaded store is handed to the service client with that
     * password.
     */
    public void setupServiceClientCertificate(String certificateData)
        throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(
            new Base64InputStream(
                new ByteArrayInputStream(certificateData.getBytes()), Base64.NO_WRAP),
            mContext.getPackageName().toCharArray());
        mLicensingServiceApi.setCertificate(
            keyStore,
            mContext.getPackageName().toCharArray());
    }

    /**
     * Every value for the enrollment request, including a fresh key pair from generateCSR, is
     * prepared here when the Call is built, not when it runs.
     */
    private Call<Map<String, String>> registerDevice() {
        final String packageName = mContext.getApplicationContext().getPackageName();
        final String instanceId = getDeviceId();

        String alias;
        // The alias is the hex SHA-256 of package name, parent license id and device id
        // concatenated, so it stays the same for the same app, parent license and device.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String value = packageName + mParentLicenseId + instanceId;
            byte[] aliasBytes = digest.digest(value.getBytes());
            alias = BytesHelper.toHex(aliasBytes);
        } catch (NoSuchAlgorithmException e) {
            // Instead of throwing here, a missing digest algorithm is turned into a Call that
            // fails with LicenseException through both execute and enqueue.
            return new Call<Map<String, String>>() {
                @Override
                public Map<String, String> execute() throws Exception {
                    throw new LicenseException(e);
                }

                @Override
                public void enqueue(Callback<Map<String, String>> callback) {
                    callback.onFailure(new LicenseException(e));
                }
            };
        }
        // csr[0] is Base64 encoded for the request, while csr[1], the private key, stays on the
        // device and is captured by the Call until the certificate arrives.
        final String[] csr = VeridiumCSRUtil
            .generateCSR(instanceId, "CLIENT-DEVICE", packageName);
        final String encodedCsrData = Base64.encodeToString(csr[0].getBytes(), Base64.NO_WRAP);
        final String privateKey = csr[1];

        final DeviceEnrollmentRequest request = new DeviceEnrollmentRequest(
            alias,
            encodedCsrData,
            instanceId,
            packageName,
            mParentLicenseId);

        return new Call<Map<String, String>>() {
            @Override
            public Map<String, String> execute() throws Exception {
                // Any failure other than a LicenseException is wrapped in one, so callers of
                // execute see a single exception type.
                try {
                    DeviceEnrollmentResponse response =
                        mLicensingServiceApi.createLicense(request).execute();
                    return handleDeviceRegistrationResponse(response, privateKey);
                } catch (Exception e) {
                    if (e instanceof LicenseException) {
                        throw e;
                    } else {
                        throw new LicenseException(e);
                    }
                }
            }

            @Override
            public void enqueue(Callback<Map<String, String>> callback) {
                // Every execute or enqueue sends a new createLicense request using the same
                // request object and private key.
                mLicensingServiceApi
                    .createLicense(request)
                    .enqueue(
                        new HttpCallback<DeviceEnrollmentResponse>() {
                            @Override
                            public void onSuccess(DeviceEnrollmentResponse response) {
                                try {
                                    Map<String, String> licenses =
                                        handleDeviceRegistrationResponse(response, privateKey);
                                    callback.onSuccess(licenses);
                                } catch (Exception e) {
                                    if (e instanceof LicenseException) {
                                        callback.onFailure(e);
                                    } else {
                                        callback.onFailure(new LicenseException(e));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                // Unlike getLicenses, a failed registration has no fallback to
                                // cached licenses; the error is always wrapped in a
                                // LicenseException.
                                callback.onFailure(new LicenseException(error));
                            }
                        });
            }
        };
    }

    private Call<Map<String, String>> getLicenses() {
        return new Call<Map<String, String>>() {
            @Override
            public Map<String, String> execute() throws Exception {
                try {
                    List<String> licenses =
                        mLicensingServiceApi.getLicenses(mParentLicenseId).execute();
                    // report is false, so licenses already in storage keep their usage counters
                    // and last report timestamp.
                    return storeLicense(licenses, false);
                } catch (Exception e) {
                    // Only HttpException and IOException fall back to the cache, and every HTTP
                    // status code is handled the same way; other exceptions are rethrown
                    // unchanged.
                    if (e instanceof HttpException || e instanceof IOException) {
                        Log.w(TAG,
                            "Failed to retrieve remote licenses. Restoring licenses from cache",
                            e);
                        String sdkLicense = mLicensingStorage.getSdkLicense();
                        Map<String, BiometricLicense> biometricLicenses =
                            mLicensingStorage.getBiometricLicenses();
                        // Returns whatever is cached, which can be an empty map when nothing has
                        // been stored.
                        return normalizeResponse(sdkLicense, biometricLicenses);
                    } else {
                        throw e;
                    }
                }
            }

            @Override
            public void enqueue(Callback<Map<String, String>> callback) {
                mLicensingServiceApi
                    .getLicenses(mParentLicenseId)
                    .enqueue(
                        new HttpCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> data) {
                                Map<String, String> licenses = storeLicense(data, false);
                                callback.onSuccess(licenses);
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                // A 401 calls clear() on the storage, whereas a 403 removes only
                                // the SDK and biometric licenses; both are reported to the
                                // callback as failures.
                                if (error instanceof HttpException) {
                                    HttpException httpError = (HttpException) error;
                                    if (httpError.getCode() == 401) {
                                        // unauthorized
                                        mLicensingStorage.clear();
                                        callback.onFailure(error);
                                        return;
                                    } else if (httpError.getCode() == 403) {
                                        mLicensingStorage.removeSdkLicense();
                                        mLicensingStorage.removeBiometricLicenses();
                                        callback.onFailure(error);
                                        return;
                                    }
                                }
                                // Every other failure, including one that is not an HTTP error, is
                                // reported as a success carrying the cached licenses.
                                String sdkLicense = mLicensingStorage.getSdkLicense();
                                Map<String, BiometricLicense> biometricLicenses =
                                    mLicensingStorage.getBiometricLicenses();
                                callback.onSuccess(normalizeResponse(sdkLicense, biometricLicenses));
                            }
                        });
            }
        };
    }

    private Call<Map<String, String>> reportLicense(
        final Map<String, BiometricLicense> biometricLicenses) {
        // One product report per stored license, holding the counts as they are at this moment;
        // increments made after the Call is created are not included.
        List<LicenseReportRequest.LicenseProductReport> productsReport =
            new ArrayList<>(biometricLicenses.size());
        for (BiometricLicense biometricLicense : biometricLicenses.values()) {
            LicenseReportRequest.LicenseProductReport.OperationsReport operationsReport =
                new LicenseReportRequest.LicenseProductReport.OperationsReport(
                    biometricLicense.exportCount,
                    biometricLicense.enrollCount,
                    biometricLicense.matchCount);
            LicenseReportRequest.LicenseProductReport productReport =
                new LicenseReportRequest.LicenseProductReport(
                    biometricLicense.name, operationsReport);
            productsReport.add(productReport);
        }

        return new Call<Map<String, String>>() {
            @Override
            public Map<String, String> execute() throws Exception {
                // No error handling: exceptions from the request or from storeLicense reach the
                // caller unchanged, and there is no cache fallback.
                List<String> licenses =
                    mLicensingServiceApi
                        .submitLicenseReport(
                            mParentLicenseId, new LicenseReportRequest(productsReport))
                        .execute();

                // report is true, so every BIOLIBS license returned gets zero counters and a
                // reporting threshold recomputed from its dates.
                return storeLicense(licenses, true);
            }

            @Override
            public void enqueue(Callback<Map<String, String>> callback) {
                mLicensingServiceApi
                    .submitLicenseReport(
                        mParentLicenseId, new LicenseReportRequest(productsReport))
                    .enqueue(
                        new HttpCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> data) {
                                // If storing the returned licenses throws, the error goes to the
                                // callback as a failure instead of being thrown.
                                try {
                                    Map<String, String> licenses = storeLicense(data, true);
                                    callback.onSuccess(licenses);
                                } catch (Exception e) {
                                    Log.w(
                                        TAG, "Failed to handle license reporting response", e);
                                    callback.onFailure(e);
                                }
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                Log.w(TAG, "Failed to submit license report", error);
                                // The same 401 and 403 rules as getLicenses apply; any other
                                // failure is reported as a success carrying the cached licenses.
                                if (error instanceof HttpException) {
                                    HttpException httpError = (HttpException) error;
                                    if (httpError.getCode() == 401) {
                                        // unauthorized
                                        mLicensingStorage.clear();
                                        callback.onFailure(error);
                                        return;
                                    } else if (httpError.getCode() == 403) {
                                        mLicensingStorage.removeSdkLicense();
                                        mLicensingStorage.removeBiometricLicenses();
                                        callback.onFailure(error);
                                        return;
                                    }
                                }
                                String sdkLicense = mLicensingStorage.getSdkLicense();
                                Map<String, BiometricLicense> biometricLicenses =
                                    mLicensingStorage.getBiometricLicenses();
                                callback.onSuccess(normalizeResponse(sdkLicense, biometricLicenses));
                            }
                        });
            }
        };
    }

    /**
     * The certificate from the response is Base64 decoded and combined with the local private key
     * into P12 text by generateP12. That text is then read back as Base64 by
     * setupServiceClientCertificate.
     */
    private Map<String, String> handleDeviceRegistrationResponse(
        DeviceEnrollmentResponse response, String privateKey)
        throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException,
        LicenseValidationException {
        String clientCertificate =
            new String(Base64.decode(response.clientCertificate, Base64.NO_WRAP));
        clientCertificate =
            VeridiumCSRUtil.generateP12(
                privateKey, clientCertificate, mContext.getPackageName());
        // The certificate is stored before it is installed, so the device already counts as
        // registered even if installation then throws and no licenses are stored.
        mLicensingStorage.putCertificate(clientCertificate);
        setupServiceClientCertificate(clientCertificate);

        // report is true, so the licenses from a new registration all start with zero counters.
        return storeLicense(response.signedLicenses, true);
    }

    private boolean isDeviceRegistered() {
        return mLicensingStorage.getCertificate() != null;
    }

    /**
     * Times are in milliseconds. Example: with a last report at 1000 and a threshold of 2000,
     * reporting is required once the current time exceeds 3000. A single overdue license is
     * enough, and an empty map never requires reporting.
     */
    private boolean isReportingRequired(Map<String, BiometricLicense> biometricLicenses) {
        long currentTimeStamp = new Date().getTime();
        for (String key : biometricLicenses.keySet()) {
            BiometricLicense license = biometricLicenses.get(key);
            if (license.lastReportTimestamp + license.reportingThreshold < currentTimeStamp) {
                return true;
            }
        }
        return false;
    }

    /**
     * The stored biometric map is replaced entirely, so licenses missing from the server response
     * are dropped. The SDK license is removed from storage when the response contains none.
     * Licenses of any type other than SDK or BIOLIBS are ignored.
     */
    private Map<String, String> storeLicense(List<String> signedLicenses, boolean report) {
        String sdkLicense = null;
        Map<String, BiometricLicense> newBiometricLicenses = new HashMap<>();
        Map<String, BiometricLicense> oldBiometricLicenses =
            mLicensingStorage.getBiometricLicenses();
        for (String signedLicense : signedLicenses) {
            try {
                License license = extractLicense(signedLicense);
                if ("SDK".equals(license.type)) {
                    // When the response holds several SDK licenses, the last valid one is kept.
                    sdkLicense = signedLicense;
                } else if ("BIOLIBS".equals(license.type)) {
                    // A known license keeps its counters and report timestamp only on a plain
                    // refresh; after a report or a registration it starts over.
                    if (oldBiometricLicenses.containsKey(license.name) && !report) {
                        BiometricLicense old = oldBiometricLicenses.get(license.name);
                        newBiometricLicenses.put(
                            license.name,
                            new BiometricLicense(
                                license.name,
                                signedLicense,
                                old.reportingThreshold,
                                old.enrollCount,
                                old.matchCount,
                                old.exportCount,
                                old.lastReportTimestamp));
                    } else {
                        // The reporting threshold is a quarter of the validity span, using integer
                        // division. Example: startDate 1000 and expirationDate 9000 give (9000 -
                        // 1000) / 4 = 2000. The start date is used as the last report time, so
                        // this license first needs a report once the current time passes 3000.
                        long reportingPeriod = (license.expirationDate - license.startDate) / 4;
                        newBiometricLicenses.put(
                            license.name,
                            new BiometricLicense(
                                license.name,
                                signedLicense,
                                reportingPeriod,
                                0,
                                0,
                                0,
                                license.startDate));
                    }
                }
            } catch (LicenseValidationException e) {
                // A license that fails validation is logged and skipped, and the remaining
                // licenses are still processed.
                Log.w(TAG, "Validation failed for license=" + signedLicense, e);
            }
        }

        if (sdkLicense == null) {
            mLicensingStorage.removeSdkLicense();
        } else {
            mLicensingStorage.putSdkLicense(sdkLicense);
        }
        mLicensingStorage.putBiometricLicenses(newBiometricLicenses);

        return normalizeResponse(sdkLicense, newBiometricLicenses);
    }

    /**
     * The SDK license goes under the key "SDK" and each biometric license goes under its name.
     * Biometric entries are written after it, so one named "SDK" would replace it.
     */
    private Map<String, String> normalizeResponse(
        String sdkLicense, Map<String, BiometricLicense> biometricLicenses) {
        Map<String, String> licenses = new HashMap<>();
        if (sdkLicense != null) {
            licenses.put("SDK", sdkLicense);
        }
        // Null-checked because cached storage values are passed in directly from the fallback
        // paths.
        if (biometricLicenses != null) {
            for (String key : biometricLicenses.keySet()) {
                licenses.put(key, biometricLicenses.get(key).signedLicense);
            }
        }
        return licenses;
    }

    /**
     * The JSON text returned by extractLicenceFeatures is parsed into a License; a null result is
     * rejected with the CRYPTOGRAPHIC_FAILURE status code.
     */
    License extractLicense(String signedLicense) throws LicenseValidationException {
        String extractedLicense = LicensingWrapper.extractLicenceFeatures(signedLicense);
        License license = mGson.fromJson(extractedLicense, License.class);
        if (license == null) {
            throw new LicenseValidationException(
                "License was corrupted", LicenseStatus.CRYPTOGRAPHIC_FAILURE.getCode());
        } else {
            return license;
        }
    }

    /**
     * The Settings.Secure ANDROID_ID value, used as the instance id in the alias hash, in the CSR
     * and in the enrollment request.
     */
    private String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(),
            Settings.Secure.ANDROID_ID);
    }
}
