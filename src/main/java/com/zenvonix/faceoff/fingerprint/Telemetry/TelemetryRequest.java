package com.zenvonix.faceoff.fingerprint.Telemetry;

import android.os.Build;

import java.util.List;

/**
 * The batch sent to the server, and also the form saved between failed sends. platform and
 * platformVersion describe the device at the time the batch was last built.
 */
public class TelemetryRequest {
    public String packageId;
    public String uuid;
    public String platform;
    public int platformVersion;
    public String licenseKey;
    /**
     * Stays null until set. getTelemetryRequest gives new batches a fresh empty list.
     */
    public List<Telemetry> telemetries = null;

    /**
     * Sets the uuid of the request.
     *
     * @param uuid The universally unique identifier of the device or user making the request.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Sets the telemetries of the request.
     *
     * @param telemetries The list of telemetries to be sent with the request.
     */
    public void setTelemetries(List<Telemetry> telemetries) {
        this.telemetries = telemetries;
    }

    /**
     * Sets the platform version of the request.
     *
     * @param platformVersion The version of the platform from which the request is being made.
     */
    public void setPlatformVersion(int platformVersion) {
        this.platformVersion = platformVersion;
    }

    /**
     * Sets the platform of the request.
     *
     * @param platform The platform from which the request is being made.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Sets the package ID of the request.
     *
     * @param packageId The unique ID of the package from which the request is being made.
     */
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Sets the license key of the request.
     *
     * @param licenseKey the license key to use for the request
     */
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    /**
     * Returns the UUID of the TelemetryRequest.
     *
     * @return the UUID of the TelemetryRequest
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the list of Telemetry objects associated with the TelemetryRequest.
     *
     * @return the list of Telemetry objects
     */
    public List<Telemetry> getTelemetries() {
        // Returns the stored list itself, so adding to it changes this request. It is null when
        // the request was built with the no-argument constructor and never set.
        return telemetries;
    }

    /**
     * Returns the platform version of the TelemetryRequest.
     *
     * @return the platform version of the TelemetryRequest
     */
    public int getPlatformVersion() {
        return platformVersion;
    }

    /**
     * Returns the platform of the TelemetryRequest.
     *
     * @return the platform of the TelemetryRequest
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * Returns the package ID of the TelemetryRequest.
     *
     * @return the package ID of the TelemetryRequest
     */
    public String getPackageId() {
        return packageId;
    }

    /**
     * Returns the license key for the app.
     *
     * @return The license key.
     */
    public String getLicenseKey() {
        return licenseKey;
    }

    /**
     * Constructor method for creating a new instance of TelemetryRequest class.
     *
     * @param packageId  The package id of the app.
     * @param uuid       The UUID of the device.
     * @param licenseKey The license key of the app.
     * @param telemetries The list of Telemetry objects.
     */
    public TelemetryRequest(String packageId, String uuid, String licenseKey, List<Telemetry> telemetries) {
        // The list is kept as given, not copied, so events added through getTelemetries() land in
        // this request. platform is always "Android" and platformVersion is the running SDK_INT.
        this.packageId = packageId;
        this.uuid = uuid;
        this.platform = "Android";
        this.platformVersion = android.os.Build.VERSION.SDK_INT;
        this.licenseKey = licenseKey;
        this.telemetries = telemetries;
    }

    /**
     * Instantiates a new Telemetry request.
     */
    public TelemetryRequest() {
    }
}
