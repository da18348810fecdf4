/*
 * Contract of a biometrics engine. Processors are added first, then the engine is started with a
 * sampler factory and a listener. After that it can be paused, resumed and stopped, and its state
 * and last error can be queried.
 */
package com.drateria.sdk.model.biometrics.engine;

import com.drateria.sdk.model.biometrics.engine.impl.ModularBiometricProcessor;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.biometrics.factory.IBiometricSamplerFactory;

/**
 * Runs the processors over the samples of one sampler and reports to its listener.
 */
public interface IBiometricsEngine<InputType, SubjectType> {

    /**
     * Returns the engine, so calls can be chained before start.
     */
    IBiometricsEngine<InputType, SubjectType> addProcessors(ModularBiometricProcessor<InputType, SubjectType>... processors);

    void start(IBiometricSamplerFactory<InputType, SubjectType> samplerFactory, IBiometricsEngineListener<InputType> engineListener) throws BiometricsException;

    void pause();

    void resume() throws BiometricsException;

    void stop() throws BiometricsException;

    BiometricsEngineState getState();

    long getTimeout();

    /**
     * Takes any number of states to test the current one against.
     */
    boolean isInState(BiometricsEngineState... anyStates);

    int getErrorCode();

    String getErrorMessage();

    void setEngineListener(IBiometricsEngineListener<InputType> engineListener);
}
