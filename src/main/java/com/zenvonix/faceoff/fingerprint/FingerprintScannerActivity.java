/*
 * Runs a camera fingerprint capture as a short-lived activity and hands the outcome back to the
 * caller as a result code plus a response stored through ResultIPC. Startup is a chain: onCreate
 * checks device features, then the camera permission, then a license lookup on a background thread
 * whose outcome reaches the UI thread through handler, then initialize sets up the SDK and
 * launches capture. The captured JSON arrives through resultsHandler and is parsed into
 * fingerprints. The configured mode then decides whether it is posted for enrollment,
 * identification or NADRA verification, or exported directly as WSQ or PNG. Every path ends in
 * finishWithResponse, usually through finishWithCode, which posts to the UI thread so it may be
 * called from any thread.
 */
package com.zenvonix.faceoff.fingerprint;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Fingerprint;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Fingerprints;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Png;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraMiddlewareReponse;
import com.zenvonix.faceoff.fingerprint.SecureStorage.Reader2;
import com.zenvonix.faceoff.fingerprint.Telemetry.ScanningPayload;
import com.zenvonix.faceoff.fingerprint.Telemetry.TelemetryHelper;
import com.zenvonix.faceoff.fingerprint.licensing.LicensingHelper;
import com.zenvonix.faceoff.fingerprint.licensing.License2;
import com.zenvonix.faceoff.fingerprint.models.IdentificationResponse;
import com.zenvonix.faceoff.fingerprint.models.MatchResult;
import com.drateria.sdk.IVeridiumSDK;
import com.drateria.sdk.IVeridiumSDKModel;
import com.drateria.sdk.IVeridiumSDKModelFactory;
import com.drateria.sdk.VeridiumSDK;
import com.drateria.sdk.defaultdata.VeridiumSDKDataInitializer;
import com.drateria.sdk.fingerselector.FingerSelectionActivity;
import com.drateria.sdk.fourf.ExportConfig;
import com.drateria.sdk.fourf.FourFValidator;
import com.drateria.sdk.fourf.SupportDefinition;
import com.drateria.sdk.fourf.VeridiumSDKFourFInitializer;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.biometrics.packaging.IBiometricFormats;
import com.drateria.sdk.model.biometrics.results.BiometricResultsParser;
import com.drateria.sdk.model.biometrics.results.handling.IBiometricResultsHandler;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.model.data.persistence.impl.InMemoryKVStoreFactory;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.model.help.Devices;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import o.ExecutorsRegistrarExternalSyntheticLambda6;
import o.ExecutorsRegistrarExternalSyntheticLambda7;
import o.FingerprintScannerActivityk;
import o.FingerprintScannerActivityl;
import androidx.core.content.ContextCompat;
import o.getMac;
import o.markState;
import o.parseNdkPayload;
import o.removeBackgroundStateChangeListener;
import o.setAnimationSpeed;
import o.setBackInvokedCallbackEnabled;
import o.setExposureRegion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import o.JsonConverter;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;

/**
 * The unchecked suppression covers the raw Collection casts used to add form parts in
 * createTokenCall.
 */
@SuppressWarnings("unchecked")
public class FingerprintScannerActivity extends Activity {

    /**
     * Intent extra keys shared with callers: the first four are read from the launching intent,
     * FINGERPRINT_RESPONSE_CODE is written back on finish, and FACEOFF_FINGERPRINT_CONFIG must
     * carry a parcelable FingerprintConfig or onCreate throws.
     */
    public static final String NAME_FOR_FINGERPRINT = "name_for_fingerprint";
    public static final String CNIC_FOR_FINGERPRINT = "cnic_for_fingerprint";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String FINGERPRINT_RESPONSE_CODE = "fingerprint_response_code";
    public static final String FACEOFF_FINGERPRINT_CONFIG = "faceoff_fingerprint_config";


    /**
     * Media type built once from the JSON content-type string; sendRequest uses it for every JSON
     * request body.
     */
    private static final FingerprintScannerActivityk JSON_MEDIA_TYPE
            = FingerprintScannerActivityk.getDrawableState("application/json; charset=utf-8");
    private TextView loaderText;
    private ProgressBar progressBar;
    private String username;
    private String password;
    private String citizenNumber;
    private String citizenName;
    /**
     * Read once in onCreate and never replaced; nearly every branch below (mode, fingers, hand,
     * NADRA settings, UI styling) is decided from it.
     */
    private FingerprintConfig config;
    /**
     * Set by handleFingerprintData from the scanner output; sendNadraRequest reads it later, and
     * finishWithResponse only attaches PNG images when it is non-null, so failures before capture
     * return no images.
     */
    private Fingerprints fingerprints;
    /**
     * Shared client for enroll, identify and verification requests, built with 60-second timeouts
     * in initialize; sendRequest needs initialize to have run first.
     */
    private setAnimationSpeed httpClient;
    /**
     * Token parsed from the token endpoint reply; cleared to null on any token failure so
     * handleFingerprintData knows it must fetch again.
     */
    private MatchResult accessToken;
    /**
     * True only while a scan result is waiting on the token; it decides whether a token reply
     * sends the verification request or ends the activity, and startExport resets it to false so a
     * token fetched during capture is only stored.
     */
    private boolean awaitingToken;
    /**
     * The pending or finished token request, created in startCapture (prefetch) or in
     * handleFingerprintData; its executed or cancelled state tells whether accessToken is final.
     */
    private ExecutorsRegistrarExternalSyntheticLambda6 tokenCall;
    private File faceoffDir;
    private String faceoffFolder = "/Faceoff/";
    /**
     * One retry is allowed: handleInitFailure decrements this to 0 on the first failure and
     * finishes on the second.
     */
    private int retryCount = 1;

    /**
     * Receives the parsed capture outcome from BiometricResultsParser in onActivityResult and
     * turns each kind of outcome into either fingerprint processing or a final response code.
     */
    IBiometricResultsHandler resultsHandler = new IBiometricResultsHandler() {
        @Override
        public void handleSuccess(Map<String, byte[][]> map) {
            // A null or empty map counts as a read failure rather than success, so the caller
            // always gets a code.
            if (map != null && map.size() > 0) {

                for (Map.Entry<String, byte[][]> pair : map.entrySet()) {
                    String key = pair.getKey();
                    byte[][] value = pair.getValue();
                    // Only the entry keyed "4F", the component registered by
                    // DetectionConfiguration, is used; its second byte array holds the JSON
                    // template that handleFingerprintData parses.
                    if (key.equals("4F")) {
                        handleFingerprintData(value[1]);
                    }
                }
            } else {
                finishWithCode(FingerprintResponse.Response.FINGERPRINTS_READ_FAILURE);
            }
        }

        @Override
        public void handleFailure() {
            finishWithCode(FingerprintResponse.Response.SCANNING_FAILURE);
        }

        @Override
        public void handleError(String s) {
            // The error text is stored on the shared SCANNING_ERROR enum constant before
            // finishing, so the message travels with that code.
            FingerprintResponse.Response.SCANNING_ERROR.setResponseMessageForError(s);
            finishWithCode(FingerprintResponse.Response.SCANNING_ERROR);
        }

        @Override
        public void handleCancellation() {
            finishWithCode(FingerprintResponse.Response.CANCELLATION);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 10 is the request code used in checkCameraPermission; an empty grant array (request
        // interrupted) is treated as a denial.
        if (requestCode == 10) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finishWithCode(FingerprintResponse.Response.CAMERA_PERMISSION_REQUIRED);

                return;
            }
            // Permission granted, so the startup chain continues with the license check.
            checkLicense();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_loader);
        loaderText = findViewById(R.id.txtLoader);
        progressBar = findViewById(R.id.loader);
        // The activity cannot run without a config, so a missing extra throws instead of returning
        // a result code.
        config = getIntent().getParcelableExtra(FACEOFF_FINGERPRINT_CONFIG);
        if (config == null)
            throw new IllegalArgumentException("FingerprintConfig cannot be null");
        loaderText.setText(config.getCustomUI().getSplashScreenMessage());
        loaderText.setTextColor(config.getCustomUI().getSplashScreenMessageColor());
        progressBar.getIndeterminateDrawable().setColorFilter(config.getCustomUI().getSplashScreenLoaderColor(), PorterDuff.Mode.SRC_IN);
        // Styling objects are applied here before any scanning screen opens, presumably so later
        // screens pick them up; the loader itself is styled directly above.
        config.getCustomUI().apply();
        config.getCustomDialog().apply();
        config.getCustomFontFamily().apply();
        // Starts the startup chain; each step calls the next only on success and otherwise
        // finishes with a specific code.
        checkDeviceFeatures();
    }

    /**
     * Handles the verification reply: a 2xx reply with a body is parsed into
     * NadraMiddlewareReponse and returned as SUCCESS_NADRA, a 2xx without a body gives
     * EMPTY_SERVER_RESPONSE, and any other status closes the body and gives NADRA_REQUEST_FAILED.
     */
    private ExecutorsRegistrarExternalSyntheticLambda7 nadraCallback = new ExecutorsRegistrarExternalSyntheticLambda7() {
        @Override
        public void onFailure(ExecutorsRegistrarExternalSyntheticLambda6 call, IOException e) {
            finishWithCode(FingerprintResponse.Response.NADRA_REQUEST_FAILED);
        }

        @Override
        public void onResponse(ExecutorsRegistrarExternalSyntheticLambda6 call, getMac response) throws IOException {
            Logger.log(String.valueOf(response.getDrawableState));
            // 2xx range check: 200 and 299 pass, 300 and 199 fail.
            if (response.getDrawableState >= 200 && response.getDrawableState < 300) {
                ResponseBody responseBody = response.getObbDir;
                if (responseBody != null) {
                    Logger.log("Successfully received NADRA response!");
                    NadraMiddlewareReponse mbodyModel =
                            (new JsonConverter()).fromJson(responseBody.string(), NadraMiddlewareReponse.class);
                    FingerprintResponse fingerprintResponse = new FingerprintResponse(FingerprintResponse.Response.SUCCESS_NADRA,
                            mbodyModel);
                    finishWithResponse(fingerprintResponse);
                } else
                    finishWithCode(FingerprintResponse.Response.EMPTY_SERVER_RESPONSE);
            } else {
                if (response.getObbDir != null)
                    response.getObbDir.close();
                finishWithCode(FingerprintResponse.Response.NADRA_REQUEST_FAILED);
            }
        }
    };

    /**
     * Enrollment needs only the status code, so the body is closed up front; 2xx gives
     * SUCCESS_ENROLLMENT with no payload, anything else ENROLLMENT_REQUEST_FAILED.
     */
    private ExecutorsRegistrarExternalSyntheticLambda7 enrollCallback = new ExecutorsRegistrarExternalSyntheticLambda7() {
        @Override
        public void onFailure(ExecutorsRegistrarExternalSyntheticLambda6 call, IOException e) {
            Logger.log("onFailure");
            finishWithCode(FingerprintResponse.Response.ENROLLMENT_REQUEST_FAILED);
        }

        @Override
        public void onResponse(ExecutorsRegistrarExternalSyntheticLambda6 call, getMac response) throws IOException {
            Logger.log(String.valueOf(response.getDrawableState));
            if (response.getObbDir != null)
                response.getObbDir.close();
            if (response.getDrawableState >= 200 && response.getDrawableState < 300) {
                FingerprintResponse fingerprintResponse = new FingerprintResponse(FingerprintResponse.Response.SUCCESS_ENROLLMENT);
                finishWithResponse(fingerprintResponse);
            } else
                finishWithCode(FingerprintResponse.Response.ENROLLMENT_REQUEST_FAILED);
        }
    };


    /**
     * Same pattern as the verification callback, but the parsed body is an IdentificationResponse
     * returned as SUCCESS_IDENTIFICATION.
     */
    private ExecutorsRegistrarExternalSyntheticLambda7 identifyCallback = new ExecutorsRegistrarExternalSyntheticLambda7() {
        @Override
        public void onFailure(ExecutorsRegistrarExternalSyntheticLambda6 call, IOException e) {
            Logger.log("onFailure");
            finishWithCode(FingerprintResponse.Response.IDENTIFICATION_REQUEST_FAILED);
        }

        @Override
        public void onResponse(ExecutorsRegistrarExternalSyntheticLambda6 call, getMac response) throws IOException {
            Logger.log(String.valueOf(response.getDrawableState));
            if (response.getDrawableState >= 200 && response.getDrawableState < 300) {
                ResponseBody responseBody = response.getObbDir;
                if (responseBody != null) {
                    Logger.log("Successfully received IDENTIFICATION response!");
                    IdentificationResponse mbodyModel =
                            (new JsonConverter()).fromJson(responseBody.string(), IdentificationResponse.class);
                    FingerprintResponse fingerprintResponse = new FingerprintResponse(FingerprintResponse.Response.SUCCESS_IDENTIFICATION,
                            mbodyModel);
                    finishWithResponse(fingerprintResponse);
                } else
                    finishWithCode(FingerprintResponse.Response.EMPTY_SERVER_RESPONSE);
            } else {
                // On a non-2xx status the error body text is logged before finishing with
                // IDENTIFICATION_REQUEST_FAILED.
                Logger.log(response.getObbDir.string());
                finishWithCode(FingerprintResponse.Response.IDENTIFICATION_REQUEST_FAILED);
            }
        }
    };

    /**
     * Handles the token reply and keeps accessToken in step with it; a failure only ends the
     * activity when a scan result is waiting (awaitingToken), otherwise it just clears the token
     * so handleFingerprintData fetches a new one later.
     */
    private ExecutorsRegistrarExternalSyntheticLambda7 tokenCallback = new ExecutorsRegistrarExternalSyntheticLambda7() {
        @Override
        public void onFailure(ExecutorsRegistrarExternalSyntheticLambda6 call, IOException e) {
            call.cancel();
            accessToken = null;
            if (awaitingToken) {
                finishWithCode(FingerprintResponse.Response.TOKEN_REQUEST_FAILED);
            }
        }

        @Override
        public void onResponse(ExecutorsRegistrarExternalSyntheticLambda6 call, getMac response) throws IOException {
            if (response.getDrawableState >= 200 && response.getDrawableState < 300) {
                ResponseBody responseBody = response.getObbDir;
                if (responseBody != null)
                    try {
                        // A parsed token with no scan pending is just stored, and the early return
                        // skips the failure finish below.
                        accessToken = (new JsonConverter()).fromJson(responseBody.string(), MatchResult.class);
                        if (awaitingToken) {
                            sendNadraRequest();
                        }
                        return;
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();

                        accessToken = null;
                        // Parse failures, empty bodies and non-2xx statuses all clear the token
                        // and fall through to TOKEN_REQUEST_FAILED only if awaitingToken is set.
                        if (!awaitingToken) {
                            return;
                        }
                    }
                else {
                    accessToken = null;
                    if (!awaitingToken) {
                        return;
                    }
                }
            } else {
                if (response.getObbDir != null)
                    response.getObbDir.close();
                accessToken = null;
                if (!awaitingToken) {
                    return;
                }
            }
            finishWithCode(FingerprintResponse.Response.TOKEN_REQUEST_FAILED);
        }
    };

    /**
     * Receives the license result posted by the background thread in checkLicense and moves the
     * work onto the UI thread: what == 1 (license found) continues to initialize, anything else
     * finishes with LICENSE_FAILED.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message message) {
            super.handleMessage(message);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (message.what == 1) {
                        initialize();
                    } else {
                        finishWithCode(FingerprintResponse.Response.LICENSE_FAILED);
                    }
                }
            });

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the finger selection screen from startCapture; only a successful
        // result with IndividualCapture set moves on to capture, any other result closes without a
        // response code.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && data.getBooleanExtra("IndividualCapture", false)) {
                startExport();
            } else
                finish();
        } else {
            // Codes 3 to 7 come from startExport's capture launches; the parser reports to
            // resultsHandler, which drives the rest of the flow.
            BiometricResultsParser.parse(resultCode, data, resultsHandler);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds the token request: a client with 30-second timeouts, a form body of grant type,
     * client id and client secret from the NADRA config, posted to the ids URL. tokenCallback is
     * attached before returning, and its outcome arrives there.
     */
    private ExecutorsRegistrarExternalSyntheticLambda6 createTokenCall() {
        setAnimationSpeed.getDrawableState clientBuilder = new setAnimationSpeed.getDrawableState();
        clientBuilder.CrashlyticsBackgroundWorker3 = parseNdkPayload.getObbDir("timeout", 30L, TimeUnit.SECONDS);
        clientBuilder.installLinuxPRNGSecureRandom = parseNdkPayload.getObbDir("timeout", 30L, TimeUnit.SECONDS);
        setAnimationSpeed client = new setAnimationSpeed(clientBuilder);
        // client-credentials grant, each value added as a form part
        setBackInvokedCallbackEnabled.Builder bodyBuilder = new setBackInvokedCallbackEnabled.Builder()
                .setType(setBackInvokedCallbackEnabled.FORM);
        setBackInvokedCallbackEnabled.Part grantTypePart = setBackInvokedCallbackEnabled.Part.Companion
                .createFormData("grant_type",
                        removeBackgroundStateChangeListener.getDrawableState_3.getObbDir("client_credentials", null));
        ((Collection) bodyBuilder.parts).add(grantTypePart);
        String clientId = config.getNadraConfig().getClientId();
        setBackInvokedCallbackEnabled.Part clientIdPart = setBackInvokedCallbackEnabled.Part.Companion
                .createFormData("client_id",
                        removeBackgroundStateChangeListener.getDrawableState_3.getObbDir(clientId, null));
        ((Collection) bodyBuilder.parts).add(clientIdPart);
        String clientSecret = config.getNadraConfig().getClientSecret();
        setBackInvokedCallbackEnabled.Part clientSecretPart = setBackInvokedCallbackEnabled.Part.Companion
                .createFormData("client_secret",
                        removeBackgroundStateChangeListener.getDrawableState_3.getObbDir(clientSecret, null));
        ((Collection) bodyBuilder.parts).add(clientSecretPart);
        setBackInvokedCallbackEnabled requestBody = bodyBuilder.build();
        FingerprintScannerActivityl request = new FingerprintScannerActivityl.getObbDir()
                .dispatchDisplayHint(config.getNadraConfig().getEndpoints().getIdsUrl())
                .cancel("POST", requestBody)
                .getObbDir();

        ExecutorsRegistrarExternalSyntheticLambda6 call =
                (ExecutorsRegistrarExternalSyntheticLambda6) new setExposureRegion(client, request, false);
        call.dispatchDisplayHint(tokenCallback);
        return call;
    }

    /**
     * Posts data as a JSON body to url on the shared httpClient and attaches callback. When
     * requiresAccessToken is true, accessToken must already be non-null, because its name is read
     * for the Bearer header.
     */
    private ExecutorsRegistrarExternalSyntheticLambda6 sendRequest(boolean requiresAccessToken, String url, String data,
                                                                   ExecutorsRegistrarExternalSyntheticLambda7 callback) {
        Logger.log(url);

        removeBackgroundStateChangeListener requestBody =
                removeBackgroundStateChangeListener.setSplashScreenMessageColor(JSON_MEDIA_TYPE, data);
        FingerprintScannerActivityl.getObbDir requestBuilder = new FingerprintScannerActivityl.getObbDir()
                .dispatchDisplayHint(url)
                .cancel("POST", requestBody);

        if (requiresAccessToken) {
            String accessTokenHeader = "Bearer " + accessToken.getName();
            // added straight to the builder's header list
            requestBuilder.cancel.dispatchDisplayHint("Authorization", accessTokenHeader);
        }
        FingerprintScannerActivityl request = requestBuilder.getObbDir();
        ExecutorsRegistrarExternalSyntheticLambda6 call =
                (ExecutorsRegistrarExternalSyntheticLambda6) new setExposureRegion(httpClient, request, false);
        call.dispatchDisplayHint(callback);
        return call;
    }

    /**
     * Parses the scanner's bytes as JSON into fingerprints, then dispatches by mode. ENROLL,
     * IDENTIFY and EXPORT_WSQ go to their senders, and EXPORT_PNG finishes at once because
     * finishWithResponse attaches the PNGs. Any other mode goes to the verification path, which
     * may first need a token.
     */
    private void handleFingerprintData(byte[] data) {
        String fingerprintData = new String(data);
        fingerprints = (Fingerprints) (new JsonConverter()).fromJson(new StringReader(fingerprintData),
                new TypeToken<Fingerprints>() {
                }.getType());

        if (config.getMode() == FingerprintConfig.Mode.ENROLL) {
            sendEnrollRequest(fingerprints);
        } else if (config.getMode() == FingerprintConfig.Mode.IDENTIFY) {
            sendIdentifyRequest(fingerprints);
        } else if (config.getMode() == FingerprintConfig.Mode.EXPORT_WSQ) {
            exportWsq(fingerprints);
        } else if (config.getMode() == FingerprintConfig.Mode.EXPORT_PNG) {
            finishWithResponse(new FingerprintResponse(FingerprintResponse.Response.SUCCESS_PNG_EXPORT));
        } else {
            // The request can go out now if authentication is off, or if a token is held and the
            // token call is already executed or cancelled, so no token reply is pending.
            if (!config.getNadraConfig().isAuthenticationEnabled() || (accessToken != null
                    && (tokenCall.isExecuted() || tokenCall.isCanceled()))) {
                sendNadraRequest();
            } else {
                // Set before (re)issuing the token request so that tokenCallback sends the
                // verification request, or finishes on failure, when the reply arrives.
                awaitingToken = true;
                if (tokenCall == null) {
                    tokenCall = createTokenCall();
                } else {
                    // The old call is cancelled, and tokenCallback is attached to the call
                    // getObbDir() returns from it, instead of building a new request.
                    tokenCall.cancel();
                    tokenCall.getObbDir().dispatchDisplayHint(tokenCallback);
                }
            }
        }

    }

    /**
     * Copies each finger's WSQ image and position code into Wsq entries and returns them as
     * SUCCESS_WSQ_EXPORT; the list follows the order of the scanner output.
     */
    private void exportWsq(Fingerprints fingerprints) {
        List<Wsq> wsqList = new ArrayList<>();
        for (Fingerprint fingerprint : fingerprints.getFingerprints()) {
            Wsq wsq = new Wsq();
            wsq.setBinaryBase64ObjectWSQ(fingerprint.getFingerImpressionImage().getBinaryBase64ObjectWSQ());
            wsq.setFingerPositionCode(fingerprint.getFingerPositionCode());
            wsqList.add(wsq);
        }
        finishWithResponse(new FingerprintResponse(FingerprintResponse.Response.SUCCESS_WSQ_EXPORT, wsqList));
    }

    private void initialize() {
        try {
            // Any exception from here, including SDK or license setup failure, reaches
            // handleInitFailure, which may retry through the license check.
            initSdk();
            if (config.getMode() == FingerprintConfig.Mode.ENROLL) {
                citizenName = getNameFromIntent();
                citizenNumber = getCnicFromIntent();
                // The getters have already called finishWithCode on invalid input, so returning
                // here just stops setup without launching capture.
                if (citizenName == null || citizenNumber == null)
                    return;
            } else if (config.getMode() == FingerprintConfig.Mode.NADRA) {
                // Verification mode needs credentials and a valid CNIC but no name; missing
                // credentials become empty strings rather than failures.
                username = getUsername();
                password = getPassword();
                citizenNumber = getCnicFromIntent();
                if (citizenNumber == null)
                    return;
            }
            // This client serves enroll, identify and verification requests and has longer
            // timeouts (60 s) than the token client (30 s).
            setAnimationSpeed.getDrawableState builder = new setAnimationSpeed.getDrawableState();
            builder.CrashlyticsBackgroundWorker3 = parseNdkPayload.getObbDir("timeout", 60L, TimeUnit.SECONDS);
            builder.installLinuxPRNGSecureRandom = parseNdkPayload.getObbDir("timeout", 60L, TimeUnit.SECONDS);
            httpClient = new setAnimationSpeed(builder);
            File sdCard = Environment.getExternalStorageDirectory();
            faceoffDir = new File(sdCard.getAbsolutePath() + faceoffFolder);
            // The result of mkdirs is ignored; capture starts whether or not the folder was
            // created.
            faceoffDir.mkdirs();
            startCapture();
        } catch (Exception e) {
            handleInitFailure();
        }
    }

    private void startCapture() {
        // Individual-finger mode shows the finger picker first, and capture starts from
        // onActivityResult. Other modes start capture now, and a NADRA setup with authentication
        // starts fetching the token in parallel so it may be ready when the scan finishes.
        if (config.getFingers() == FingerprintConfig.Fingers.INDIVIDUAL) {
            Intent intent = new Intent(FingerprintScannerActivity.this, FingerSelectionActivity.class);
            startActivityForResult(intent, 0);
        } else {
            if (config.getMode() == FingerprintConfig.Mode.NADRA && config.getNadraConfig().isAuthenticationEnabled())
                tokenCall = createTokenCall();
            startExport();
        }
    }

    /**
     * Builds the verification JSON (credentials, CNIC, each finger's WSQ image with its position
     * code as a string, and area, contact and account details from config) and posts it, with a
     * Bearer token when authentication is enabled. A JSON error finishes with
     * REQUEST_CREATION_FAILED.
     */
    private void sendNadraRequest() {
        try {
            JSONObject body = new JSONObject();
            body.put("username", username);
            body.put("password", password);
            body.put("citizenNumber", citizenNumber);
            JSONArray fingerprintsArray = new JSONArray();
            for (Fingerprint fingerprint : fingerprints.getFingerprints()) {
                JSONObject fingerprintObject = new JSONObject();
                fingerprintObject.put("template", fingerprint.getFingerImpressionImage().getBinaryBase64ObjectWSQ());
                // Position codes are sent as strings, e.g. position 2 becomes "2".
                fingerprintObject.put("index", String.valueOf(fingerprint.getFingerPositionCode()));
                fingerprintsArray.put(fingerprintObject);
            }
            body.put("fingerprints", fingerprintsArray);
            body.put("templateType", "WSQ");
            body.put("area", config.getNadraConfig().getArea());
            body.put("contactNumber", config.getNadraConfig().getContactNumber());
            body.put("accountType", config.getNadraConfig().getAccountType());
            sendRequest(config.getNadraConfig().isAuthenticationEnabled(), config.getNadraConfig().getEndpoints().getVerificationUrl(),
                    body.toString(), nadraCallback);
        } catch (JSONException e) {
            finishWithCode(FingerprintResponse.Response.REQUEST_CREATION_FAILED);
        }
    }

    /**
     * Same body layout as enrollment but without citizen fields, sending PNG images to the fixed
     * identify endpoint without a token.
     */
    private void sendIdentifyRequest(Fingerprints fingerprints) {
        try {
            JSONObject body = new JSONObject();
            JSONArray fingerprintsArray = new JSONArray();
            for (Fingerprint fingerprint : fingerprints.getFingerprints()) {
                JSONObject fingerprintObject = new JSONObject();
                fingerprintObject.put("template", fingerprint.getFingerImpressionImage().getBinaryBase64ObjectPNG());
                fingerprintObject.put("index", String.valueOf(fingerprint.getFingerPositionCode()));
                fingerprintsArray.put(fingerprintObject);
            }
            body.put("fingerprints", fingerprintsArray);
            body.put("templateType", "PNG");
            sendRequest(false, "https://api.example/api/v1.0/Biometrics/Identify",
                    body.toString(), identifyCallback);
        } catch (JSONException e) {
            finishWithCode(FingerprintResponse.Response.REQUEST_CREATION_FAILED);
        }
    }

    /**
     * Sends the citizen name and CNIC read in initialize along with each finger's PNG image and
     * position code to the fixed enroll endpoint, without a token.
     */
    private void sendEnrollRequest(Fingerprints fingerprints) {
        try {
            JSONObject body = new JSONObject();
            body.put("citizenName", citizenName);
            body.put("citizenNumber", citizenNumber);
            JSONArray fingerprintsArray = new JSONArray();
            for (Fingerprint fingerprint : fingerprints.getFingerprints()) {
                JSONObject fingerprintObject = new JSONObject();
                fingerprintObject.put("template", fingerprint.getFingerImpressionImage().getBinaryBase64ObjectPNG());
                fingerprintObject.put("index", String.valueOf(fingerprint.getFingerPositionCode()));
                fingerprintsArray.put(fingerprintObject);
            }
            body.put("fingerprints", fingerprintsArray);
            body.put("templateType", "PNG");
            sendRequest(false, "https://api.example/api/v1.0/Biometrics/Enroll",
                    body.toString(), enrollCallback);
        } catch (JSONException e) {
            finishWithCode(FingerprintResponse.Response.REQUEST_CREATION_FAILED);
        }
    }

    private void checkCameraPermission() {
        // Runtime permissions exist only from Android M; on older versions, and when already
        // granted, the chain goes straight to the license check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                // The answer comes back in onRequestPermissionsResult under request code 10.
                markState.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 10);
                return;
            }
        }
        checkLicense();
    }

    /**
     * Writes the capture settings into the static ExportConfig, then launches the "4F" capture
     * with a request code for the finger layout: 7 individual, 5 single thumb, 6 two thumbs, 3
     * four fingers, 4 eight fingers. WSQ is packed only for NADRA and EXPORT_WSQ, and PNG when
     * packPng is set or mode is EXPORT_PNG. A Fingers value outside these cases returns without
     * launching anything.
     */
    private void startExport() {
        // Clearing this here means a token reply that lands during capture is only stored, not
        // acted on.
        awaitingToken = false;
        try {
            IVeridiumSDK sdk = VeridiumSDK.getSingleton();
            ExportConfig.setFormat(IBiometricFormats.TemplateFormat.FORMAT_JSON);
            ExportConfig.setCalculate_NFIQ(false);
            ExportConfig.setPack_wsq(config.getMode() == FingerprintConfig.Mode.NADRA
                    || config.getMode() == FingerprintConfig.Mode.EXPORT_WSQ);
            ExportConfig.setPack_png(config.isPackPng() || config.getMode() == FingerprintConfig.Mode.EXPORT_PNG);
            ExportConfig.setPackDebugInfo(false);
            ExportConfig.setPackExtraScale(false);
            ExportConfig.setPackAuditImage(false);
            ExportConfig.setPack_raw(false);
            ExportConfig.setUseNistType4(false);
            ExportConfig.setUseLiveness(config.isLiveness());
            ExportConfig.setActiveLivenessBeta(config.isActiveLiveness());
            ExportConfig.setWSQCompressRatio(ExportConfig.WSQCompressRatio.COMPRESS_5to1);
            ExportConfig.optimiseForIndexLittle(false);
            ExportConfig.optimiseForIndex(false);
            Intent intent = sdk.export("4F");
            int requestCode;
            if (config.getFingers() == FingerprintConfig.Fingers.INDIVIDUAL) {
                intent = sdk.export("4F");
                requestCode = 7;
            } else {
                List<ExportConfig.FingerID> fingerIdList;
                if (config.getFingers() == FingerprintConfig.Fingers.SINGLE_THUMB) {
                    fingerIdList = new ArrayList<>();
                    // A single thumb uses the right thumb only for Hand.RIGHT; every other hand
                    // value picks the left thumb.
                    fingerIdList.add(config.getHand() == FingerprintConfig.Hand.RIGHT ? ExportConfig.FingerID.THUMB_RIGHT : ExportConfig.FingerID.THUMB_LEFT);
                    ExportConfig.setFingersToCapture(fingerIdList);
                    requestCode = 5;
                } else if (config.getFingers() == FingerprintConfig.Fingers.TWO_THUMBS) {
                    ExportConfig.setFingersToCapture(ExportConfig.ExportMode.TWO_THUMB);
                    requestCode = 6;
                } else if (config.getFingers() == FingerprintConfig.Fingers.FOUR_FINGERS) {
                    ExportConfig.ExportMode fingersMode;
                    // Enforced hands map to enforced modes; RIGHT maps to right-switchable, and
                    // any other value falls to left-switchable.
                    if (config.getHand() == FingerprintConfig.Hand.LEFT_ENFORCED) {
                        fingersMode = ExportConfig.ExportMode.FOUR_F_LEFT_ENFORCED;
                    } else if (config.getHand() == FingerprintConfig.Hand.RIGHT_ENFORCED) {
                        fingersMode = ExportConfig.ExportMode.FOUR_F_RIGHT_ENFORCED;
                    } else
                        fingersMode = config.getHand() == FingerprintConfig.Hand.RIGHT ? ExportConfig.ExportMode.FOUR_F_RIGHT_SWITCHABLE
                                : ExportConfig.ExportMode.FOUR_F_LEFT_SWITCHABLE;
                    ExportConfig.setFingersToCapture(fingersMode);
                    requestCode = 3;
                } else if (config.getFingers() == FingerprintConfig.Fingers.EIGHT_FINGERS) {
                    ExportConfig.setFingersToCapture(ExportConfig.ExportMode.EIGHT_F);
                    requestCode = 4;
                } else {
                    return;
                }
            }
            startActivityForResult(intent, requestCode);
        } catch (LicenseException | IllegalArgumentException e) {
            handleInitFailure();
        }
    }

    /**
     * Registers this device's name as a custom Camera1 device, then reads the stored license
     * string, Base64-decodes it and splits it on "|||". Part 0 is the licence key for the model
     * factory and part 1 the server URL for the four-finger initializer. Fewer than two parts
     * throws, which initialize turns into handleInitFailure.
     */
    public void initSdk() throws Exception {
        SupportDefinition.setCustomCamera1List(new String[]{Devices.getDeviceName()});
        String providedKey = Reader2.read("third_party_license", null);
        String[] values = new String(Base64.decode(providedKey, Base64.DEFAULT)).split("\\|\\|\\|");
        Context applicationContext = getApplicationContext();

        String licenceKey = values[0];
        String fourFServerUrl = values[1];

        VeridiumSDK.init(applicationContext,
                new FaceoffModelFactory(applicationContext, licenceKey, config),
                new VeridiumSDKFourFInitializer(fourFServerUrl), new VeridiumSDKDataInitializer()
        );
    }

    /**
     * A missing extra becomes an empty string, so the verification body always has a username
     * value.
     */
    public String getUsername() {
        String username = getIntent().getStringExtra(USERNAME);
        if (username == null || username.isEmpty())
            username = "";
        return username;
    }

    /**
     * Finishes with EMPTY_NAME and returns null when the name is missing or empty; callers must
     * stop on null because finishing is already under way.
     */
    public String getNameFromIntent() {
        String name = getIntent().getStringExtra(NAME_FOR_FINGERPRINT);
        if (isNameValid(name))
            return name;
        else {
            finishWithCode(FingerprintResponse.Response.EMPTY_NAME);
            return null;
        }
    }

    /**
     * As with the username, a missing extra becomes an empty string.
     */
    public String getPassword() {
        String password = getIntent().getStringExtra(PASSWORD);
        if (password == null || password.isEmpty())
            password = "";
        return password;
    }

    /**
     * Attaches PNG images when they were requested and fingerprints exist, records telemetry, then
     * stores the response through ResultIPC and puts the returned value in the result intent
     * instead of the response object. The response's own code becomes the activity result code.
     */
    public void finishWithResponse(FingerprintResponse fingerprintResponse) {
        if (fingerprints != null) {
            if (config.isPackPng() || config.getMode() == FingerprintConfig.Mode.EXPORT_PNG) {
                List<Png> pngList = new ArrayList<>();
                for (Fingerprint fingerprint : fingerprints.getFingerprints()) {
                    Png png = new Png();
                    png.setBinaryBase64ObjectPNG(fingerprint.getFingerImpressionImage().getBinaryBase64ObjectPNG());
                    png.setFingerPositionCode(fingerprint.getFingerPositionCode());
                    pngList.add(png);
                }
                fingerprintResponse.setPngList(pngList);
            }
        }
        trackTelemetry(fingerprintResponse.getResponse());
        Intent intent = getIntent();
        intent.putExtra(FINGERPRINT_RESPONSE_CODE, ResultIPC.getInstance().setFingerprintResponse(fingerprintResponse));
        setResult(fingerprintResponse.getResponse().getResponseCode(), intent);
        finish();
    }

    /**
     * Posts to the UI thread because it is called from HTTP callbacks and other non-UI code; the
     * response is built and returned there.
     */
    public void finishWithCode(final FingerprintResponse.Response response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.log(response.getResponseMessage());
                FingerprintResponse fingerprintResponse = new FingerprintResponse(response);
                finishWithResponse(fingerprintResponse);
            }
        });

    }

    /**
     * Finishes with INVALID_CNIC_NUMBER and returns null for a bad CNIC; callers stop on null.
     */
    public String getCnicFromIntent() {
        String cnic = getIntent().getStringExtra(CNIC_FOR_FINGERPRINT);
        if (isCnicValid(cnic))
            return cnic;
        else {
            finishWithCode(FingerprintResponse.Response.INVALID_CNIC_NUMBER);
            return null;
        }
    }

    /**
     * Checks run in order camera, autofocus, flash, and the first missing feature decides the
     * code, e.g. a device with a camera but no autofocus gets NO_AUTO_FOCUS even if it also lacks
     * a flash.
     */
    private void checkDeviceFeatures() {
        PackageManager packageManager = getPackageManager();
        FingerprintResponse.Response response;
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            response = FingerprintResponse.Response.NO_CAMERA;
        } else if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
            response = FingerprintResponse.Response.NO_AUTO_FOCUS;
        } else if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            response = FingerprintResponse.Response.NO_FLASH_LIGHT;
        } else {
            checkCameraPermission();
            return;
        }
        finishWithCode(response);
    }

    /**
     * Cancellation is not reported; every other outcome, success or failure, is sent with the
     * config.
     */
    private void trackTelemetry(FingerprintResponse.Response responseCode) {
        if (responseCode != FingerprintResponse.Response.CANCELLATION) {
            ScanningPayload payload = new ScanningPayload(responseCode, config);
            TelemetryHelper.getInstance(this).trackScanning(payload);
        }
    }

    /**
     * The license lookup runs off the UI thread; its result is posted to handler as what 1
     * (license present) or 0 (null), and the handler decides whether to continue.
     */
    private void checkLicense() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                License2 license = LicensingHelper.getInstance(FingerprintScannerActivity.this).getLicense();
                Message message = new Message();
                message.what = license == null ? 0 : 1;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Clears the stored license and goes back through checkLicense once. With retryCount at 1, the
     * first failure drops it to 0 and retries, and a second failure finishes with
     * INITIALIZATION_EXCEPTION.
     */
    private void handleInitFailure() {
        LicensingHelper licensingHelper = LicensingHelper.getInstance(this);
        licensingHelper.clearLicense();
        if (retryCount > 0) {
            retryCount--;
            checkLicense();
        } else {
            finishWithCode(FingerprintResponse.Response.INITIALIZATION_EXCEPTION);
        }
    }

    private boolean isNameValid(String name) {
        return name != null && name.length() > 0;
    }

    private boolean isCnicValid(String cnic) {
        // Accepts exactly 13 digits: "1234512345671" passes, while "12345-1234567-1" (15
        // characters) or a 12-digit string fails.
        return cnic != null && cnic.length() == 13 && (Pattern.compile("^\\d{13}$").matcher(cnic)).matches();
    }

    /**
     * Tells the SDK which biometric component to offer: a single "4F" component that opens
     * FaceoffFourFBiometricsActivity, validated by FourFValidator, with the guidance screen
     * switched by the custom UI config.
     */
    public static class DetectionConfiguration implements IConfiguration {
        private final Context context;
        private FingerprintConfig config;

        @Override
        public MetaBiometricComponent[] detectComponents() {
            Intent intent = new Intent().setComponent(new ComponentName(context, FaceoffFourFBiometricsActivity.class));
            intent.putExtra("showInstructionScreen", config.getCustomUI().isShowGuidanceScreen());
            return new MetaBiometricComponent[]{
                    new MetaBiometricComponent("4F", intent, false, null, FourFValidator.class.getName())
            };
        }

        public DetectionConfiguration(Context context, FingerprintConfig config) {
            this.context = context;
            this.config = config;
        }
    }

    /**
     * SDK model built per createModel call: it keeps the application context, the licence key from
     * initSdk and the config, supplies an in-memory store factory and a new DetectionConfiguration
     * on each getConfiguration call. openPersistence always returns null.
     */
    public static class FaceoffModel implements IVeridiumSDKModel {
        private Context context;
        private String license;
        private FingerprintConfig config;

        public FaceoffModel(Context context, String licence, FingerprintConfig config) {
            this.context = context.getApplicationContext();
            this.license = licence;
            this.config = config;
        }

        @Override
        public String getTag() {
            return "FaceoffModel";
        }

        @Override
        public IKVStore openPersistence(String s) {
            return null;
        }

        @Override
        public IKVStore.Factory getStoreFactory() {
            return new InMemoryKVStoreFactory();
        }

        @Override
        public String getLicense() {
            return license;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public IConfiguration getConfiguration() {
            return new DetectionConfiguration(context, config);
        }
    }

    /**
     * Passed to VeridiumSDK.init in initSdk; createModel ignores its argument and returns a new
     * FaceoffModel sharing the same context, licence and config each time.
     */
    public static class FaceoffModelFactory implements IVeridiumSDKModelFactory {

        private Context context;
        private String license;
        private FingerprintConfig config;

        public FaceoffModelFactory(Context context, String licence, FingerprintConfig config) {
            this.context = context.getApplicationContext();
            this.license = licence;
            this.config = config;
        }

        @Override
        public IVeridiumSDKModel createModel(String s) {
            return new FaceoffModel(context, license, config);
        }
    }

}
