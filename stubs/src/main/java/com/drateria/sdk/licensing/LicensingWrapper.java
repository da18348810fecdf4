package com.drateria.sdk.licensing;

import android.content.Context;

import com.drateria.sdk.model.domain.LicenseStatus;

/**
 * STAND-IN for the SDK's native licence library, which verifies a licence's signature with the
 * vendor's key and decodes its features. Neither the library nor the key is part of this
 * project, so no licence can be verified: every licence is refused as a cryptographic failure,
 * and no features are decoded.
 */
public class LicensingWrapper {

    public static int validateLicence(Context context, String licence, ILicensingListener listener) {
        return LicenseStatus.CRYPTOGRAPHIC_FAILURE.getCode();
    }

    public static String extractLicenceFeatures(String licence) {
        return null;
    }
}
