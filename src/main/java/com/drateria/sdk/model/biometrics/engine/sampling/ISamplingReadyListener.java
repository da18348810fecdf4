/*
 * Told when basic sampling is ready, with the handle for requesting samples.
 */
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISamplingReadyListener<InputType> {

    void onSamplingReady(ISampleRequest<InputType> kickoffTrigger);
}
