package com.drateria.sdk.fourf;

import android.content.Context;

/**
 * STAND-IN for the loader of the FourF native capture library. The library and the keys that
 * verify its licence are not part of this project, so the loader reports every licence as
 * invalid and FourF capture never starts.
 */
public class FourFLoader {

    public enum FourFLicenseStatus {
        Success,
        SuccessWithGrace,
        SuccessAlreadyInitted,
        InvalidLicense
    }

    private static FourFLoader instance;

    public static synchronized void load(Context context, String license, String serverUrl) {
        instance = new FourFLoader();
    }

    public static synchronized FourFLoader getInstance() {
        return instance;
    }

    public FourFLicenseStatus getFourFLicenseStatus() {
        return FourFLicenseStatus.InvalidLicense;
    }
}
