/*
 * Receives one basic sample when the sampler delivers it.
 */
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISampleAvailableListener<InputType> {

    void onSampleAvailable(InputType sample);
}
