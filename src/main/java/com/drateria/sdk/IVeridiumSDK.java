/*
 * Declares what an SDK instance offers its callers: exporting chosen biometrics as an Intent,
 * listing and resolving authenticators, matching, and reporting its version name.
 */
package com.drateria.sdk;

import android.content.Intent;

import com.drateria.sdk.model.biometrics.engine.processing.matching.IBiometricMatcher;
import com.drateria.sdk.model.domain.MetaBiometricComponent;

public interface IVeridiumSDK {

    Intent export(String... biometricIds);

    String[] getAvailableAuthenticatorIds(boolean includeEnrolled);

    MetaBiometricComponent resolveComponent(String biometricUID);

    IBiometricMatcher getBiometricMatcher();

    String getVersionName();
}
