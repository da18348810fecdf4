/*
 * Value object whose five strings are set once in the constructor and exposed as public final
 * fields, with no checks.
 */
package com.drateria.sdk.internal.licensing.ws.model;

/**
 * Body of the device registration at the licensing service.
 */
public class DeviceEnrollmentRequest {
    public final String alias;
    public final String csr;
    public final String instanceId;
    public final String packageName;
    public final String parentLicenseId;

    /**
     * The arguments are five Strings in this positional order, so swapping two of them still
     * compiles.
     */
    public DeviceEnrollmentRequest(String alias, String csr, String instanceId, String packageName, String parentLicenseId) {
        this.alias = alias;
        this.csr = csr;
        this.instanceId = instanceId;
        this.packageName = packageName;
        this.parentLicenseId = parentLicenseId;
    }
}
