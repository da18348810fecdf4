/*
 * Answers both questions with the same device query, so availability and enrollment support always
 * agree; a device on the host's Camera1 list gets false for both.
 */
package com.drateria.sdk.fourf;

import com.drateria.sdk.model.biometrics.validation.IBiometricsValidator;

/**
 * Whether four-finger capture can run on this device.
 */
public class FourFValidator implements IBiometricsValidator {

    @Override
    public boolean isAvailable() {
        return SupportDefinition.queryDeviceSupported();
    }

    @Override
    public boolean isEnrollmentSupported() {
        return SupportDefinition.queryDeviceSupported();
    }
}
