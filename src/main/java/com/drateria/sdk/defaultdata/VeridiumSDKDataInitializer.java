/*
 * Module with id DATA. It needs no licence, and when initialised it opens the secure store under a
 * fixed name and makes that store the default storage.
 */
package com.drateria.sdk.defaultdata;

import android.content.Context;

import com.drateria.sdk.IVeridiumSDKModuleInitializer;
import com.drateria.sdk.model.exception.SDKInitializationException;

/**
 * Module that opens the default secure store.
 */
public class VeridiumSDKDataInitializer implements IVeridiumSDKModuleInitializer {

    @Override
    public String getId() {
        return "DATA";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public void setLicense(String license) {
    }

    @Override
    public void initializeModule(Context context) throws SDKInitializationException {
        try {
            // The store opens its master key and preferences here, so any failure happens now
            // rather than on first use.
            DataStorage.setDefaultStorage(new SecureKVStore(context, "com.drateria.sdk.defaultdata"));
        } catch (IllegalStateException e) {
            // SecureKVStore's IllegalStateException is rethrown with the SDK's checked type, so
            // the failure reaches init's caller.
            throw new SDKInitializationException(e);
        }
    }

    @Override
    public String toString() {
        return "VeridiumSDKDataInitializer";
    }
}
