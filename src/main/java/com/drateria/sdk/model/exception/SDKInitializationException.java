/*
 * Checked exception for SDK start-up failures, such as a rejected licence in
 * initializeLicenseEnforcer.
 */
package com.drateria.sdk.model.exception;

public class SDKInitializationException extends Exception {

    public SDKInitializationException(String message) {
        super(message);
    }

    public SDKInitializationException(Throwable cause) {
        super(cause);
    }
}
