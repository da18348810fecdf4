package com.drateria.sdk.model.biometrics.engine.impl;

import com.drateria.sdk.model.biometrics.engine.processing.handling.BiometricOutcome;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingMessageListener;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.domain.BiometricsResult;

/**
 * One step of the engine: finds the subject in a basic sample and builds its result from
 * detailed samples.
 */
public interface ModularBiometricProcessor<InputType, SubjectType> {

    void init() throws BiometricsException;

    void uninit();

    void pause();

    void resume();

    long getTimeout();

    void addSampleListener(ISamplingMessageListener listener);

    SubjectType detectSubject(InputType sample) throws BiometricsException;

    boolean processSample(InputType sample) throws BiometricsException;

    BiometricsResult<InputType> getResults();

    BiometricOutcome handleResult(BiometricsResult<InputType> result);
}
