/*
 * Registers the capture library as an SDK module with the id "4F". The host builds it with a
 * server URL, can pass a licence through setLicense, then calls initializeModule, which hands both
 * values to FourFLoader.
 */
package com.drateria.sdk.fourf;

import android.content.Context;

import com.drateria.sdk.IVeridiumSDKModuleInitializer;
import com.drateria.sdk.model.exception.SDKInitializationException;

/**
 * Module that loads the FourF library with its licence and server.
 */
public class VeridiumSDKFourFInitializer implements IVeridiumSDKModuleInitializer {

    private final String serverUrl;
    private String license;

    public VeridiumSDKFourFInitializer(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @Override
    public String getId() {
        return "4F";
    }

    @Override
    public String getVersion() {
        return FourFInterface.PUBLIC_VERSION;
    }

    @Override
    public void setLicense(String license) {
        this.license = license;
    }

    @Override
    public void initializeModule(Context context) throws SDKInitializationException {
        // The licence is passed as currently stored, which is null if setLicense has not run
        // before this call.
        FourFLoader.load(context, license, serverUrl);
    }

    @Override
    public String toString() {
        return "VeridiumSDKFourFInitializer";
    }
}
