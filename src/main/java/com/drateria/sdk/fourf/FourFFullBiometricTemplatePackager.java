/*
 * Packs four-finger templates in FULL format by returning the first template slot unchanged, and
 * only for the "4F" biometric id.
 */
package com.drateria.sdk.fourf;

import com.drateria.sdk.model.biometrics.packaging.AbstractBiometricTemplatePackager;
import com.drateria.sdk.model.domain.PackagingFormat;

public class FourFFullBiometricTemplatePackager extends AbstractBiometricTemplatePackager {
    @Override
    public String getSupportedBiometricUID() {
        return "4F";
    }

    @Override
    public PackagingFormat getSupportedFormat() {
        return PackagingFormat.FULL;
    }

    @Override
    public String getPackagingVersion() {
        return FourFInterface.PUBLIC_VERSION;
    }

    @Override
    public byte[] pack(String biometricId, byte[][] data) {
        // Any other id throws IllegalArgumentException before data is read.
        if (!"4F".equals(biometricId)) {
            throw new IllegalArgumentException("This packager can only package " + biometricId + ".");
        }

        // Slot 0 is returned as is and any further slots are dropped; an empty data array throws.
        return data[0];
    }
}
