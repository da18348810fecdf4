/*
 * Receives the engine's outcomes: readiness to preview, results keyed by string, failure, timeout,
 * cancellation or error.
 */
package com.drateria.sdk.model.biometrics.engine;

import com.drateria.sdk.model.business.ICallback;
import com.drateria.sdk.model.domain.BiometricsResult;

import java.util.Map;

public interface IBiometricsEngineListener<InputType> {

    void onSamplingReady(ICallback startPreviewChannel);

    void onComplete(Map<String, BiometricsResult<InputType>> results);

    void onFailure(int reasonId, String details);

    void onTimeout();

    void onCancelled();

    void onError(int errCode, String errMsg);
}
