/*
 * Creates the sampler that an engine takes its samples from.
 */
package com.drateria.sdk.model.biometrics.factory;

import com.drateria.sdk.model.biometrics.engine.sampling.IBiometricSampler;

public interface IBiometricSamplerFactory<InputType, SubjectType> {

    IBiometricSampler<InputType, SubjectType> createBiometricSampler();
}
