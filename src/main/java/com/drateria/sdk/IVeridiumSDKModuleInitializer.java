package com.drateria.sdk;

import android.content.Context;

import com.drateria.sdk.model.exception.SDKInitializationException;

/**
 * An optional module started by VeridiumSDK.init, keyed by its id.
 */
public interface IVeridiumSDKModuleInitializer {

    String getId();

    String getVersion();

    void setLicense(String license);

    void initializeModule(Context context) throws SDKInitializationException;
}
