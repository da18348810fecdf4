/*
 * Checked camera error carrying an int code; SupportDefinition uses code 0 when no camera exists.
 */
package com.drateria.sdk.fourf.camera;

public class FourFCameraException extends Exception {

    private final int code;

    public FourFCameraException(int code, String message) {
        super(message);
        this.code = code;
    }
}
