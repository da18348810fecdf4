/*
 * Told when detailed sampling is ready, with the handle for requesting samples.
 */
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface IDetailedSamplingReadyListener<InputType, SubjectType> {

    void onSamplingReady(IDetailedSampleRequest<InputType, SubjectType> kickoffTrigger);
}
