/*
 * Enumerates the seven named states a biometrics engine can be in.
 */
package com.drateria.sdk.model.biometrics.engine;

public enum BiometricsEngineState {
    INITIATED,
    READY,
    STARTED,
    PAUSED,
    STOPPED,
    CANCELLED,
    ERROR
}
