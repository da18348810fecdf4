/*
 * Persists licensing state in an injected key-value store, each item under its own fixed key: a
 * schema version as four big-endian bytes, the license id, device certificate and SDK license as
 * strings in the platform default charset, and a name-keyed map of biometric licenses as Gson
 * JSON. Readers return null, or an empty map, when a key is absent, and clear deletes all five
 * keys in one call.
 */
package com.drateria.sdk.internal.licensing.domain.persistence;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import com.drateria.sdk.internal.licensing.domain.persistence.model.BiometricLicense;
import com.drateria.sdk.model.data.persistence.IKVStore;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public class LicensingStorage {

    private static final String KEY_VERSION = "key_version";
    private static final String KEY_DEVICE_CERTIFICATE = "key_device_certificate";
    private static final String KEY_LICENSE_ID = "key_license_id";

    private static final String KEY_SDK_LICENSE = "key_sdk_license";
    private static final String KEY_BIOMETRIC_LICENSES = "key_biometric_licenses";

    private static final int VERSION = 1;

    private final IKVStore mKVStore;
    private final Gson mGson;

    public LicensingStorage(IKVStore kvStore, Gson gson) {
        this.mKVStore = kvStore;
        this.mGson = gson;
    }

    /**
     * Falls back to VERSION when nothing is stored, so a fresh store reads as version 1;
     * putVersion(2) writes 00 00 00 02, which ByteBuffer's default big-endian order reads back as
     * 2.
     */
    public int getVersion() {
        int version = VERSION;
        if (mKVStore.contains(KEY_VERSION)) {
            byte[] data = mKVStore.read(KEY_VERSION);
            version = ByteBuffer.wrap(data).getInt();
        }
        return version;
    }

    public void putVersion(int version) {
        mKVStore.update(KEY_VERSION, ByteBuffer.allocate(4).putInt(version).array());
    }

    public String getLicenseId() {
        return mKVStore.contains(KEY_LICENSE_ID) ? new String(mKVStore.read(KEY_LICENSE_ID)) : null;
    }

    /**
     * A null id deletes the key rather than storing an empty value, so getLicenseId returns null
     * again afterwards.
     */
    public void setLicenseId(String licenseId) {
        if (licenseId == null) {
            mKVStore.delete(KEY_LICENSE_ID);
        } else {
            mKVStore.update(KEY_LICENSE_ID, licenseId.getBytes());
        }
    }

    /**
     * Unlike setLicenseId, null is not mapped to a delete here; removeCertificate does that.
     */
    public void putCertificate(String certificate) {
        mKVStore.update(KEY_DEVICE_CERTIFICATE, certificate.getBytes());
    }

    public String getCertificate() {
        return mKVStore.contains(KEY_DEVICE_CERTIFICATE) ? new String(mKVStore.read(KEY_DEVICE_CERTIFICATE)) : null;
    }

    public void removeCertificate() {
        mKVStore.delete(KEY_DEVICE_CERTIFICATE);
    }

    public String getSdkLicense() {
        return mKVStore.contains(KEY_SDK_LICENSE) ? new String(mKVStore.read(KEY_SDK_LICENSE)) : null;
    }

    public void putSdkLicense(String sdkLicense) {
        mKVStore.update(KEY_SDK_LICENSE, sdkLicense.getBytes());
    }

    public void removeSdkLicense() {
        mKVStore.delete(KEY_SDK_LICENSE);
    }

    public Map<String, BiometricLicense> getBiometricLicenses() {
        if (!mKVStore.contains(KEY_BIOMETRIC_LICENSES)) {
            return Collections.emptyMap();
        }

        byte[] data = mKVStore.read(KEY_BIOMETRIC_LICENSES);
        String s = new String(data);

        // The anonymous TypeToken subclass keeps the generic map type at runtime, so Gson builds
        // BiometricLicense values rather than generic maps.
        Type type = new TypeToken<Map<String, BiometricLicense>>() {
        }.getType();

        return mGson.fromJson(new StringReader(s), type);
    }

    public void putBiometricLicenses(Map<String, BiometricLicense> licenses) {
        // A null map is written as the JSON literal null, which keeps the key present and makes
        // getBiometricLicenses return null instead of the empty map that removeBiometricLicenses
        // leads to.
        String s = licenses == null ? mGson.toJson(JsonNull.INSTANCE) : mGson.toJson(licenses, licenses.getClass());
        mKVStore.update(KEY_BIOMETRIC_LICENSES, s.getBytes());
    }

    public void removeBiometricLicenses() {
        mKVStore.delete(KEY_BIOMETRIC_LICENSES);
    }

    public void clear() {
        mKVStore.delete(KEY_VERSION, KEY_LICENSE_ID, KEY_DEVICE_CERTIFICATE, KEY_SDK_LICENSE, KEY_BIOMETRIC_LICENSES);
    }

}
