package com.drateria.sdk.internal.licensing.ws.model;

import java.util.List;

/**
 * Answer of the device registration: the client certificate (Base64 PKCS12) and the signed
 * licences.
 */
public class DeviceEnrollmentResponse {
    public String clientCertificate;
    public List<String> signedLicenses;
}
