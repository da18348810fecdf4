package com.drateria.sdk.model.biometrics.packaging;

import com.drateria.sdk.model.domain.PackagingFormat;

/**
 * Packs the outputs of one biometric component into its template.
 */
public abstract class AbstractBiometricTemplatePackager {

    public abstract String getSupportedBiometricUID();

    public abstract PackagingFormat getSupportedFormat();

    public abstract String getPackagingVersion();

    public abstract byte[] pack(String biometricId, byte[][] data);
}
