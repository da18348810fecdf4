/*
 * Flattens a scan response's code and message plus the scan settings into public fields for JSON
 * telemetry.
 */
package com.zenvonix.faceoff.fingerprint.Telemetry;

import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintResponse;

public class ScanningPayload {
    public int responseCode;
    public String responseMessage;
    public String fingers;
    public boolean liveness;
    public boolean isPackPng;

    public ScanningPayload() {
    }

    public ScanningPayload(FingerprintResponse.Response response, FingerprintConfig config) {
        responseCode = response.getResponseCode();
        responseMessage = response.getResponseMessage();
        // Stores the fingers setting as its toString text; getFingers() must return non-null.
        fingers = config.getFingers().toString();
        liveness = config.isLiveness();
        isPackPng = config.isPackPng();
    }
}
