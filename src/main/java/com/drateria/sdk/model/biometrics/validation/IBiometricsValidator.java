/*
 * Reports whether biometrics are available and whether enrollment is supported.
 */
package com.drateria.sdk.model.biometrics.validation;

public interface IBiometricsValidator {

    boolean isAvailable();

    boolean isEnrollmentSupported();
}
