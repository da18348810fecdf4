/*
 * Receives one detailed sample when the sampler delivers it.
 */
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface IDetailedSampleAvailableListener<InputType> {

    void onSampleAvailable(InputType sample);
}
