/*
 * Biometrics failure carrying a message and an integer error code, which is 0 when the
 * message-only constructor is used.
 */
package com.drateria.sdk.model.biometrics.exception;

public class BiometricsException extends Exception {

    private final int errorCode;

    public BiometricsException(String message) {
        this(message, 0);
    }

    public BiometricsException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
