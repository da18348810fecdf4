/*
 * Holds the failure reasons shared by the callback classes, which extend it to reach the enum.
 */
package com.drateria.sdk.fourf;

public class ResponseCallbacks {

    /**
     * Why the FourF library ended a capture without a result.
     */
    public enum FailureCallbackReason {
        CANCEL("Cancelled"),
        MISMATCH("Fingerprints do not match"),
        LIVENESS("Liveness check failed"),
        EXCEPTION("Capture failed"),
        BAD_CONFIG("Invalid capture configuration"),
        TIMEOUT("Capture timed out");

        private final String message;

        FailureCallbackReason(String message) {
            this.message = message;
        }

        /**
         * Returns the fixed English text given to the constant, for example "Capture timed out"
         * for TIMEOUT.
         */
        public String toMessage() {
            return message;
        }
    }
}
