package com.zenvonix.faceoff.fingerprint.licensing;

/**
 * Data Class to represent server response
 */
public class LicenseResponse {

    public String payload;

    public String getPayload() {
        return payload;
    }

    public String key;

    public String getKey() {
        return key;
    }
}
