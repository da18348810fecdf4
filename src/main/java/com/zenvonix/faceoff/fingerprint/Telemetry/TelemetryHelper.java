package com.zenvonix.faceoff.fingerprint.Telemetry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.zenvonix.faceoff.fingerprint.FaceoffConstants;
import com.zenvonix.faceoff.fingerprint.Logger;
import com.zenvonix.faceoff.fingerprint.licensing.LicensingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o.ExecutorsRegistrarExternalSyntheticLambda6;
import o.ExecutorsRegistrarExternalSyntheticLambda7;
import o.FingerprintScannerActivityk;
import o.FingerprintScannerActivityl;
import o.JsonConverter;
import o.getMac;
import o.parseNdkPayload;
import o.removeBackgroundStateChangeListener;
import o.setAnimationSpeed;
import o.setExposureRegion;
import okhttp3.ResponseBody;
import com.google.gson.JsonNull;

/**
 * Helper class for tracking telemetry data and sending it to a server.
 */
public class TelemetryHelper {

    /**
     * Media type used for every POST body built here.
     */
    private static final FingerprintScannerActivityk JSON = FingerprintScannerActivityk.getDrawableState("application/json; charset=utf-8");

    private Context context;
    private setAnimationSpeed client;
    private TelemetryRequest telemetryRequest;
    private static TelemetryHelper instance;

    /**
     * Handles completion of every enqueued send. Each path ends in finish(), which decides whether
     * the pending batch is kept or cleared.
     */
    private ExecutorsRegistrarExternalSyntheticLambda7 callback = new ExecutorsRegistrarExternalSyntheticLambda7() {
        @Override
        public void onResponse(ExecutorsRegistrarExternalSyntheticLambda6 call, getMac response) throws IOException {
            Logger.log(String.valueOf(response.getDrawableState));
            int code = response.getDrawableState;
            if (200 <= code && code < 300) {
                if (response.getObbDir != null) {
                    Logger.log("Telemetry Done! Response Code: " + response.getDrawableState);
                } else {
                    Logger.log("Server response is empty! Response Code: " + response.getDrawableState);
                }
            } else {
                ResponseBody body = response.getObbDir;
            }
            // Every status code reaches finish(), but only exactly 200 clears the stored batch.
            // Any other 2xx, such as 204, keeps it for the next send.
            finish(response.getDrawableState);
        }

        @Override
        public void onFailure(ExecutorsRegistrarExternalSyntheticLambda6 call, IOException e) {
            Logger.log("Telemetry request failed!");
            // -1 stands for a transport failure. finish() handles it like any code other than 200
            // or 403 and saves the batch.
            finish(-1);
        }
    };

    /**
     * Constructs a TelemetryHelper object with the specified context. This constructor is private,
     * as the TelemetryHelper class is implemented as a singleton to ensure that only one instance
     * of the class is created throughout the application. The constructor is responsible for
     * initializing the OkHttpClient object used to send the telemetry data, and setting the
     * connect and read timeouts for the client.
     *
     * @param context the Android context to use for the TelemetryHelper object
     */
    private TelemetryHelper(Context context) {
        // The application context is kept because this singleton outlives any Activity passed in.
        this.context = context.getApplicationContext();
        setAnimationSpeed.getDrawableState builder = new setAnimationSpeed.getDrawableState();
        // Connect and read each time out after 30 seconds.
        builder.CrashlyticsBackgroundWorker3 = parseNdkPayload.getObbDir("timeout", 30L, TimeUnit.SECONDS);
        builder.installLinuxPRNGSecureRandom = parseNdkPayload.getObbDir("timeout", 30L, TimeUnit.SECONDS);
        client = new setAnimationSpeed(builder);
    }

    /**
     * Sends a POST request to the specified URL with the given publicKey, json string, and callback.
     *
     * @param url       The URL to send the request to.
     * @param publicKey The public key to include in the request header.
     * @param json      The JSON string to include in the request body.
     * @param callback  The callback to handle the response or failure of the request.
     * @return The Call object representing the request.
     */
    private ExecutorsRegistrarExternalSyntheticLambda6 post(String url, String publicKey, String json, ExecutorsRegistrarExternalSyntheticLambda7 callback) {
        removeBackgroundStateChangeListener body = removeBackgroundStateChangeListener.setSplashScreenMessageColor(JSON, json);
        FingerprintScannerActivityl.getObbDir builder = new FingerprintScannerActivityl.getObbDir()
                .dispatchDisplayHint(url);
        // The license key is sent in this header and also inside the JSON body.
        builder.cancel.dispatchDisplayHint("PublicKey", publicKey);
        FingerprintScannerActivityl request = builder
                .cancel("POST", body)
                .getObbDir();
        ExecutorsRegistrarExternalSyntheticLambda6 telemeryResponse = new setExposureRegion(client, request, false);
        // Returns before any response arrives; the outcome reaches only the callback.
        telemeryResponse.dispatchDisplayHint(callback);
        return telemeryResponse;
    }

    /**
     * Tracks an event by logging the telemetry request to a server.
     *
     * @param telemetry the Telemetry object to be tracked
     * @throws NullPointerException if the license key is not found
     */
    public void trackEvent(Telemetry telemetry) {
        Logger.log("Preparing track request...");
        try {
            String packageId = context.getPackageName();
            Bundle bundle = context.getPackageManager().getApplicationInfo(packageId, PackageManager.GET_META_DATA).metaData;
            String licenseKey;
            // The key is read from the app's manifest meta-data. If it is missing, the
            // NullPointerException reaches the caller, since only NameNotFoundException is caught,
            // and in that case nothing is sent.
            if (bundle != null && bundle.getString(FaceoffConstants.licenseKey) != null) {
                licenseKey = bundle.getString(FaceoffConstants.licenseKey);
            } else {
                throw new NullPointerException("add '" + FaceoffConstants.licenseKey + "' in manifest file");
            }
            telemetryRequest = null;
            // Kept in a field because finish() persists this field. Another trackEvent before the
            // response arrives replaces it, so finish() saves the most recently built batch.
            telemetryRequest = getTelemetryRequest(packageId, licenseKey, telemetry);
            String jsonRequest;
            JsonConverter obj = new JsonConverter();
            if (telemetryRequest == null) {
                jsonRequest = obj.toJson(JsonNull.INSTANCE);
            } else {
                jsonRequest = obj.toJson(telemetryRequest, telemetryRequest.getClass());
            }
            Logger.log("Telemetry Request: \n" + jsonRequest);
            // The body holds every unsent event plus this one. The stored copy changes only when
            // the response or failure arrives.
            post("https://collector.example/api/v1.0/Analytics", licenseKey, jsonRequest, callback);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks the telemetry request for a licensing event.
     *
     * @param licensePayload the payload containing licensing information
     * @param eventId        the ID of the event being tracked
     */
    public void trackLicensing(LicensePayload licensePayload, String eventId) {
        // The timestamp records when the event was tracked, not when the batch is finally
        // delivered. A null payload is sent as JSON null.
        String timestamp = FaceoffConstants.isoDateFormat.format(new Date());
        String payload;
        JsonConverter obj = new JsonConverter();
        if (licensePayload == null) {
            payload = obj.toJson(JsonNull.INSTANCE);
        } else {
            payload = obj.toJson(licensePayload, licensePayload.getClass());
        }
        Logger.log("trackLicensing=> " + payload);
        trackEvent(new Telemetry(timestamp, eventId, payload));
    }

    /**
     * Tracks the scanning event asynchronously.
     *
     * @param scanningPayload the scanning payload containing details about the scanning event
     */
    public void trackScanning(ScanningPayload scanningPayload) {
        String timestamp = FaceoffConstants.isoDateFormat.format(new Date());
        String payload;
        JsonConverter obj = new JsonConverter();
        if (scanningPayload == null) {
            payload = obj.toJson(JsonNull.INSTANCE);
        } else {
            payload = obj.toJson(scanningPayload, scanningPayload.getClass());
        }
        // Scanning events always use SCANNING_EVENT_ID, with a timestamp taken at tracking time.
        trackEvent(new Telemetry(timestamp, Telemetry.SCANNING_EVENT_ID, payload));
    }

    /**
     * Creates a TelemetryRequest object using the specified packageId, licenseKey, and telemetry data.
     * If a previous TelemetryRequest exists, its properties are updated and the new telemetry data is added to its list.
     * If there is no previous TelemetryRequest, a new one is created and the telemetry data is added to its list.
     *
     * @param packageId the package ID of the app sending the telemetry data
     * @param licenseKey the license key for the app sending the telemetry data
     * @param telemetry the telemetry data to be sent
     * @return the TelemetryRequest object containing the package ID, license key, and telemetry data to be sent
     */
    private TelemetryRequest getTelemetryRequest(String packageId, String licenseKey, Telemetry telemetry) {
        // Starts from the batch left by earlier failed sends, so events pile up. For example,
        // after two failed single-event sends, the third call sends three events.
        TelemetryRequest telemetryRequest = SharedPreferenceHelper.getSharedPreferenceTelemetryRequest(context);
        String uuid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        List<Telemetry> listTelemetries;
        if (telemetryRequest == null) {
            telemetryRequest = new TelemetryRequest(packageId, uuid, licenseKey, new ArrayList<Telemetry>());
            listTelemetries = telemetryRequest.getTelemetries();
        } else {
            // Identity and platform fields are refreshed on every send, since the stored batch may
            // come from an earlier OS version or manifest key.
            telemetryRequest.setPackageId(packageId);
            telemetryRequest.setUuid(uuid);
            telemetryRequest.setLicenseKey(licenseKey);
            telemetryRequest.setPlatform("Android");
            telemetryRequest.setPlatformVersion(android.os.Build.VERSION.SDK_INT);
            listTelemetries = telemetryRequest.getTelemetries();
            if (listTelemetries == null) {
                listTelemetries = new ArrayList<>();
            }
        }
        // Appends to the list held by the request, which TelemetryRequest stores without copying.
        listTelemetries.add(telemetry);
        return telemetryRequest;
    }

    /**
     * Gets an instance of TelemetryHelper with the given context.
     * If an instance already exists, it returns the existing one, otherwise creates a new one.
     *
     * @param context The context to use for creating the instance.
     * @return TelemetryHelper instance.
     */
    public static TelemetryHelper getInstance(Context context) {
        // Not synchronized. The first caller's context is used, and later context arguments are
        // ignored.
        if (instance == null) {
            instance = new TelemetryHelper(context);
        }
        return instance;
    }

    /**
     * Finishes the telemetry request with the given response code.
     * If the response code is 200, it clears the shared preference telemetry request.
     * If the response code is 403, it clears the license and returns.
     * Otherwise, it sets the shared preference telemetry request.
     *
     * @param responseCode The response code of the telemetry request.
     */
    private void finish(int responseCode) {
        // Only exactly 200 removes the pending batch.
        if (responseCode == 200) {
            Logger.log("Telemetry succeeded!");
            SharedPreferenceHelper.removeSharedPreferenceTelemetryRequest(this.context);
        } else if (responseCode == 403) {
            LicensingHelper.getInstance(this.context).clearLicense();
            return;
        } else {
            // Every other code, including -1 and other 2xx codes, saves the in-memory batch so the
            // next trackEvent resends it.
            SharedPreferenceHelper.setSharedPreferenceTelemetryRequest(this.context, telemetryRequest);
            Logger.log("Telemetry failed! Response code: " + responseCode);
        }
    }
}
