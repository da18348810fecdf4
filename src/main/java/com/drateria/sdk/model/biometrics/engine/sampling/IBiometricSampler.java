package com.drateria.sdk.model.biometrics.engine.sampling;

/**
 * Source of samples: basic ones to find a subject, detailed ones of that subject.
 */
public interface IBiometricSampler<InputType, SubjectType> {

    void init(ISamplerErrorListener errorListener);

    void startSampling(ISamplingReadyListener<InputType> readyListener);

    void startDetailedSampling(IDetailedSamplingReadyListener<InputType, SubjectType> readyListener);

    void uninit();
}
