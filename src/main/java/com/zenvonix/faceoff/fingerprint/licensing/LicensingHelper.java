package com.zenvonix.faceoff.fingerprint.licensing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.zenvonix.faceoff.fingerprint.FaceoffConstants;
import com.zenvonix.faceoff.fingerprint.Logger;
import com.zenvonix.faceoff.fingerprint.SecureStorage.Reader2;
import com.zenvonix.faceoff.fingerprint.SecureStorage.SecureStorageException;
import com.zenvonix.faceoff.fingerprint.Telemetry.LicensePayload;
import com.zenvonix.faceoff.fingerprint.Telemetry.TelemetryHelper;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import o.ExecutorsRegistrarExternalSyntheticLambda6;
import o.FingerprintScannerActivityk;
import o.FingerprintScannerActivityl;
import o.getMac;
import o.parseNdkPayload;
import o.removeBackgroundStateChangeListener;
import o.setAnimationSpeed;
import o.setExposureRegion;

import org.json.JSONException;
import org.json.JSONObject;
import o.JsonConverter;

/**
 * Class responsible for requesting for a license required to enable the SDK usage
 */
public class LicensingHelper {

    private static LicensingHelper instance;
    private static String licenseKeyStorageKey = "faceoff_licensing_key";
    private static String licenseStorageKey = "faceoff_license";
    private static String thirdPartyLicenseStorageKey = "third_party_license";

    private int retriesLeft;
    private Context context;
    private String token;
    private setAnimationSpeed httpClient;

    private boolean licenseInvalid = false;

    /**
     * Native method that prepares the license request
     * @param licenseKey license key
     * @param packageName application package name
     * @param hardwareAppId hardware app id
     * @param requestTimestamp request timestamp
     * @return licensing token and request payload separated by '|'
     */
    private native String doAuthAction(String licenseKey, String packageName, String hardwareAppId, String requestTimestamp);

    /**
     * Native method responsible for reading a license
     * @param token licensing token
     * @param licenseString license string
     * @return license response
     */
    private native String readLicense(String token, String licenseString);

    private LicensingHelper(){
        // HTTP client with 30 second timeouts
        setAnimationSpeed.getDrawableState b = new setAnimationSpeed.getDrawableState();
        b.CrashlyticsBackgroundWorker3 = parseNdkPayload.getObbDir("timeout", 30L, TimeUnit.SECONDS);
        b.installLinuxPRNGSecureRandom = parseNdkPayload.getObbDir("timeout", 30L, TimeUnit.SECONDS);
        httpClient = new setAnimationSpeed(b);
    }

    private static LicenseLoadError loadError = null;

    static {
        try {
            System.loadLibrary("e29304");

        } catch (UnsatisfiedLinkError error) {
            loadError = new LicenseLoadError(error.getMessage());
        } catch (Error error) {
            loadError = new LicenseLoadError(error.getMessage());
        } catch (Exception ex) {
            loadError = new LicenseLoadError(ex.getMessage());
        }
    }

    /**
     * Static method returning the shared instance of LicensingHelper
     * @param _context application context
     * @return instance
     */
    public static LicensingHelper getInstance(Context _context){

        if(instance == null)
            instance = new LicensingHelper();

        instance.context = _context;
        instance.retriesLeft = 3;
        instance.licenseInvalid = false;

        return instance;
    }

    private static final FingerprintScannerActivityk JSON_MEDIA_TYPE = FingerprintScannerActivityk.getDrawableState("application/json; charset=utf-8");

    /**
     * Method to request for the license from the licensing portal
     * @param isGracePeriodRequest if the call is a grace period request
     * @return license object
     */
    private License2 requestLicense(boolean isGracePeriodRequest){

        while (true) {

            retriesLeft--;

            Logger.log("Preparing License request...");

            try {

                String package_name = context.getPackageName();

                ApplicationInfo app = context.getPackageManager().getApplicationInfo(package_name, PackageManager.GET_META_DATA);

                Bundle manifestBundle = app.metaData;

                if(manifestBundle == null || manifestBundle.getString(FaceoffConstants.licenseKey) == null)
                    throw new NullPointerException("add '" + FaceoffConstants.licenseKey + "' in manifest file");

                String licenseKey_ = manifestBundle.getString(FaceoffConstants.licenseKey);

                String hardwareAppId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                String requestTimestamp = FaceoffConstants.isoDateFormat.format(new Date());

                String[] stageOneResult = doAuthAction(licenseKey_,package_name,hardwareAppId,requestTimestamp).split("\\|");

                token = stageOneResult[0];

                Logger.log("Requesting server...");

                JSONObject requestJson = new JSONObject();
                requestJson.put("key",licenseKey_);
                requestJson.put("payload",stageOneResult[1]);

                removeBackgroundStateChangeListener requestBody = removeBackgroundStateChangeListener.setSplashScreenMessageColor(JSON_MEDIA_TYPE, requestJson.toString());

                FingerprintScannerActivityl request = new FingerprintScannerActivityl.getObbDir()
                        .dispatchDisplayHint("https://auth.example/api/v1.0/Licenses/Authenticate")
                        .cancel("POST", requestBody)
                        .getObbDir();

                ExecutorsRegistrarExternalSyntheticLambda6 call = new setExposureRegion(httpClient, request, false);

                getMac response = call.dispatchDisplayHint();

                return handleResponse(call, response, isGracePeriodRequest);

            }
            catch (PackageManager.NameNotFoundException | JSONException e) {
                LicensePayload payload = new LicensePayload(e);
                TelemetryHelper.getInstance(context).trackLicensing(payload, "452");
                return null;
            }
            catch(IOException e){

                if(hasRetriesLeft()){
                    Logger.log("IOException occurred!");
                    continue;
                }
                LicensePayload payload = new LicensePayload(e);
                TelemetryHelper.getInstance(context).trackLicensing(payload, "452");
                return null;
            }
        }

    }

    /**
     * Method to retrieve license response
     * @param call network request call
     * @param response network response
     * @param isGracePeriodRequest boolean representing if this is a valid grace period request
     * @return license object
     * @throws IOException IOException
     */
    private License2 handleResponse(ExecutorsRegistrarExternalSyntheticLambda6 call, getMac response,boolean isGracePeriodRequest) throws IOException {

        Logger.log("Checking server response...");

        if(response.getDrawableState>=200 && response.getDrawableState<300) {

            if(response.getObbDir != null) {

                JsonConverter gson = new JsonConverter();

                LicenseResponse licenseResponse = gson.fromJson(response.getObbDir.string(), LicenseResponse.class);

                return validateLicense(licenseResponse.getKey(), licenseResponse.getPayload(), false, isGracePeriodRequest);
            }

            Logger.log("Server response is empty!");
            return null;
        }
        else{
            if(response.getObbDir != null) {
                Logger.log(response.getObbDir.string());
            }

            if(hasRetriesLeft())
                return retryRequest(call,isGracePeriodRequest);

            Logger.log("Not authorized!");
            return null;
        }
    }

    /**
     * Method to remove stored license, licensing key and third party license from storage
     */
    public boolean clearLicense(){

        Logger.log("Removing license from cache...");
        Reader2.remove(licenseStorageKey);
        Reader2.remove(licenseKeyStorageKey);
        Reader2.remove(thirdPartyLicenseStorageKey);
        Logger.log("License removed");
       return true;
    }

    /**
     * Method to load licence from cache
     * @return license object
     */
    public License2 loadCachedLicense() {

        Logger.log("Checking cache...");

        String cachedLicense = Reader2.get(licenseStorageKey, null);
        String thirdPartyInfo = Reader2.get(thirdPartyLicenseStorageKey, null);
        if(cachedLicense !=null && thirdPartyInfo != null){
            Logger.log("Found in cache...");
            License2 license = validateLicense(cachedLicense,thirdPartyInfo,true,false);
            if(license != null)
                return  license;
            else
                clearLicense();
        }

        Logger.log("No valid license found in cache!");
        return null;
    }

    /**
     * Method to load license from cache and request from server if invalid
     * @return license object
     */
    public License2 getLicense(){

        License2 license2;

        if (loadError == null) {

            token = Reader2.get(licenseKeyStorageKey, null);

            license2 = loadCachedLicense();

            if(license2 == null && !licenseInvalid)
                license2 = requestLicense(false);

        } else {
            license2 = new License2();
            LicensePayload payload = new LicensePayload(loadError);
            TelemetryHelper.getInstance(context).trackLicensing(payload, "451");
        }

        return license2;
    }

    /**
     * Method to check if the license was issued within the last 3 days and has not expired
     * @param license license object
     * @return boolean indicating if the license is valid
     */
    private boolean isRecentlyValid(License2 license){

        if(license != null) {
            Date currentDate = new Date();
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(license.getIssuedAt());
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                return true;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 3);//Within 3 days
            Date recentExpireDate = calendar.getTime();

            return license.getStatus().equalsIgnoreCase("success") &&
                    recentExpireDate.after(currentDate) && license.getExpiresAt().after(currentDate);
        }

        return false;
    }

    /**
     * Method to check if the application is still within grace period
     * @param license license object
     * @return boolean indicating if the license is in valid on grace period
     */
    private boolean isInGracePeriod(License2 license){

        if(license != null) {
            Date currentDate = new Date();

            Calendar calendar = Calendar.getInstance();

            try {
                calendar.setTime(license.getIssuedAt());
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                return true;
            }

            calendar.add(Calendar.DAY_OF_MONTH, 7);//Within 7 days
            Date gracePeriodDate = calendar.getTime();

            return license.getStatus().equalsIgnoreCase("success") &&
                    gracePeriodDate.after(currentDate) && license.getExpiresAt().after(currentDate);
        }

        return false;
    }

    /**
     * Method to check if there are retries left
     * @return boolean representing if retries are available
     */
    private boolean hasRetriesLeft() {

        return retriesLeft>0;
    }

    /**
     * Method to retry request
     * @param call network request call
     * @param isGracePeriodRequest boolean representing if the call is a grace period request
     * @return License object
     * @throws IOException IOException
     */
    private License2 retryRequest(ExecutorsRegistrarExternalSyntheticLambda6 call,boolean isGracePeriodRequest) throws IOException{

        Logger.log("Retrying to fetch license from server... ");
        call.cancel();

        ExecutorsRegistrarExternalSyntheticLambda6 clonedCall = call.getObbDir();
        getMac response = clonedCall.dispatchDisplayHint();

        retriesLeft--;

        return handleResponse(call, response, isGracePeriodRequest);
    }

    /**
     * Method to compare current licence details with server licence details
     * @param licenseString current license string
     * @param payloadContent third party license payload
     * @param isCachePull if the license is from licence response or cache
     * @param isGracePeriodRequest boolean representing if the call is made during the grace period
     * @return License object
     */
    private License2 validateLicense(String licenseString, String payloadContent, boolean isCachePull,boolean isGracePeriodRequest) {

        Logger.log("Reading license...");

        String[] licenseResult = readLicense(token, licenseString).split("\\|");

        if (licenseResult.length > 0 && licenseResult[0].equalsIgnoreCase("success")) {

            License2 license = new License2(licenseResult);

            if(isRecentlyValid(license)){
                try {
                    if(!isCachePull||isGracePeriodRequest){
                        Reader2.remove(licenseStorageKey);
                        Reader2.remove(thirdPartyLicenseStorageKey);
                        Reader2.put(licenseStorageKey, licenseString);
                        Reader2.put(licenseKeyStorageKey, token);
                        Reader2.put(thirdPartyLicenseStorageKey,payloadContent);
                    }
                    if (!isGracePeriodRequest) {
                        Logger.log("Authorized!");
                        LicensePayload payload = new LicensePayload(license,isCachePull,true, false);
                        TelemetryHelper.getInstance(context).trackLicensing(payload, "201");

                    }
                    return license;
                } catch (SecureStorageException e) {
                    LicensePayload payload = new LicensePayload(e);
                    TelemetryHelper.getInstance(context).trackLicensing(payload, "452");
                    e.printStackTrace();
                    return null;
                }
            }
            else if (isCachePull && isInGracePeriod(license)){//In Grace Period
                Logger.log("In grace period");
                License2 gracePeriodLicense = requestLicense(true);
                if(gracePeriodLicense == null && !licenseInvalid) {
                    Logger.log("Authorized in Grace!");
                    LicensePayload payload = new LicensePayload(license, isCachePull, true,true);
                    TelemetryHelper.getInstance(context).trackLicensing(payload, "201");
                    return license;
                }
                else {
                    if (licenseInvalid) {
                        return null;
                    }
                    LicensePayload payload = new LicensePayload(gracePeriodLicense, false, isRecentlyValid(gracePeriodLicense), false);
                    TelemetryHelper.getInstance(context).trackLicensing(payload, "201");
                    return gracePeriodLicense;
                }
            }
            else {
                Logger.log("Invalid license!");
                if(!isCachePull || isGracePeriodRequest) {
                    LicensePayload payload = new LicensePayload(license, isCachePull, false, false);
                    TelemetryHelper.getInstance(context).trackLicensing(payload, "201");
                    licenseInvalid = true;
                }
            }
        }else {
            Logger.log(licenseResult[1]);
            if(!isCachePull || isGracePeriodRequest) {
                TelemetryHelper.getInstance(context).trackLicensing(new LicensePayload(licenseResult[1]), "453");
                licenseInvalid = true;
            }
        }


        return null;
    }

}
