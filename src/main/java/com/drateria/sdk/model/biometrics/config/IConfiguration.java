package com.drateria.sdk.model.biometrics.config;

import com.drateria.sdk.model.domain.MetaBiometricComponent;

/**
 * Lists the biometric components an SDK instance offers.
 */
public interface IConfiguration {

    MetaBiometricComponent[] detectComponents();
}
