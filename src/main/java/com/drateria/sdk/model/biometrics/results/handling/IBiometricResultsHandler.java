/*
 * Told how a capture ended: outputs keyed by string on success, or failure, error or cancellation.
 */
package com.drateria.sdk.model.biometrics.results.handling;

import java.util.Map;

public interface IBiometricResultsHandler {

    void handleSuccess(Map<String, byte[][]> results);

    void handleFailure();

    void handleError(String message);

    void handleCancellation();
}
