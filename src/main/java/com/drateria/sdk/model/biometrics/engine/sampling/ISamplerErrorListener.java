/*
 * Receives the sampler's errors as integer codes.
 */
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISamplerErrorListener {

    void onError(int errorCode);
}
