package com.drateria.sdk.defaultdata;

import com.drateria.sdk.model.data.persistence.IKVStore;

/**
 * The SDK's default store, opened by VeridiumSDKDataInitializer; null until then.
 */
public class DataStorage {

    private static IKVStore defaultStorage;

    static void setDefaultStorage(IKVStore storage) {
        defaultStorage = storage;
    }

    public static IKVStore getDefaultStorage() {
        return defaultStorage;
    }
}
