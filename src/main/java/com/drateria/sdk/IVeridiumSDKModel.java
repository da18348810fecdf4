package com.drateria.sdk;

import android.content.Context;

import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.data.persistence.IKVStore;

/**
 * What an SDK instance runs with: its licence, context, stores and configuration.
 */
public interface IVeridiumSDKModel {

    String getTag();

    IKVStore openPersistence(String name);

    IKVStore.Factory getStoreFactory();

    String getLicense();

    Context getContext();

    IConfiguration getConfiguration();
}
