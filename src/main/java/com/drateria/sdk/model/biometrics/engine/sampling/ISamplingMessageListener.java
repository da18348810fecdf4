package com.drateria.sdk.model.biometrics.engine.sampling;

/**
 * A sampler that takes messages from the processors.
 */
public interface ISamplingMessageListener {
}
