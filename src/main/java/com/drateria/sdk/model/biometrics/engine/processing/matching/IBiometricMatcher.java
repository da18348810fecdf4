/*
 * Decides whether a biometric result matches, and may fail with IOException.
 */
package com.drateria.sdk.model.biometrics.engine.processing.matching;

import com.drateria.sdk.model.domain.BiometricsResult;

import java.io.IOException;

public interface IBiometricMatcher {

    boolean matchBiometrics(BiometricsResult<?> result) throws IOException;
}
