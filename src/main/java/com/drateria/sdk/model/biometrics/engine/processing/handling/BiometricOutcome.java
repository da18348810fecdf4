/*
 * Immutable outcome of handling a result: whether it succeeded, whether it is an error, a code and
 * a text description.
 */
package com.drateria.sdk.model.biometrics.engine.processing.handling;

public class BiometricOutcome {

    /**
     * Success and error are separate flags, so an outcome may be neither, such as a failure that
     * is not an error.
     */
    private final boolean success;
    private final boolean isError;
    private final int code;
    private final String strDescription;

    public BiometricOutcome(boolean success, boolean isError, int code, String strDescription) {
        this.success = success;
        this.isError = isError;
        this.code = code;
        this.strDescription = strDescription;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean getIsError() {
        return isError;
    }

    public int getCode() {
        return code;
    }

    public String getStrDescription() {
        return strDescription;
    }
}
