/*
 * Licence operations: reading a licence's features, and validating one, which throws when it is
 * rejected.
 */
package com.drateria.sdk.licensing;

import com.drateria.sdk.licensing.exception.LicenseException;

public interface LicensingService {

    String extractLicenceFeatures(String license);

    void validateLicence(String license) throws LicenseException;
}
