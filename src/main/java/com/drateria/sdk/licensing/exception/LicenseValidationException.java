package com.drateria.sdk.licensing.exception;

/**
 * A licence that could not be read; the code is a LicenseStatus code.
 */
public class LicenseValidationException extends Exception {

    private final int code;

    public LicenseValidationException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
