/*
 * Holds the outcome of a license check in public fields that are serialized to JSON for telemetry;
 * each constructor fills one kind of outcome and leaves the other fields at their defaults.
 */
package com.zenvonix.faceoff.fingerprint.Telemetry;

import com.zenvonix.faceoff.fingerprint.licensing.License2;

public class LicensePayload {
    public License2 license = null;
    public String errorMessage;
    public boolean isCached = false;
    public boolean isValid = false;
    public boolean isGracePeriod;
    public String exception;
    public String exceptionMessage;

    public LicensePayload() {
    }

    public LicensePayload(License2 license, boolean isCached, boolean isValid, boolean isGracePeriod) {
        this.license = license;
        this.isCached = isCached;
        this.isValid = isValid;
        this.isGracePeriod = isGracePeriod;
        exception = null;
        exceptionMessage = null;
    }

    /**
     * Keeps only the exception's class name and message, not the Throwable itself; t must be
     * non-null.
     */
    public LicensePayload(Throwable t) {
        exception = t.getClass().getName();
        exceptionMessage = t.getMessage();
    }

    public LicensePayload(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
