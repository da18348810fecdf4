package com.zenvonix.faceoff.fingerprint.licensing;

/**
 * Why the licensing library could not be loaded; reported through LicensePayload.
 */
public class LicenseLoadError extends Exception {

    public LicenseLoadError(String message) {
        super(message);
    }
}
