/*
 * Requests one basic sample, delivered to the given listener.
 */
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISampleRequest<InputType> {

    void requestSample(ISampleAvailableListener<InputType> listener);
}
