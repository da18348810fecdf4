package com.drateria.sdk.model.domain;

/**
 * Outcome of a licence validation; resolve maps the validator's result code back to it, and
 * any unknown code means NOT_VERIFIED.
 */
public enum LicenseStatus {
    SUCCESS(0),
    SUCCESS_WITH_GRACE(1),
    ALREADY_INITIALIZED(2),
    NOT_VERIFIED(-1),
    CRYPTOGRAPHIC_FAILURE(-2);

    private final int code;

    LicenseStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static LicenseStatus resolve(int code) {
        for (LicenseStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return NOT_VERIFIED;
    }
}
