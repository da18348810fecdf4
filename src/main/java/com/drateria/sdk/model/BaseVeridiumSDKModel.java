/*
 * Holds a model's tag, context and store factory exactly as given at construction and returns them
 * unchanged from the getters.
 */
package com.drateria.sdk.model;

import android.content.Context;

import com.drateria.sdk.IVeridiumSDKModel;
import com.drateria.sdk.model.data.persistence.IKVStore;

/**
 * A model whose stores come from its store factory; licence and configuration are left to the
 * subclass.
 */
public abstract class BaseVeridiumSDKModel implements IVeridiumSDKModel {

    private final String tag;
    private final Context context;
    private final IKVStore.Factory storeFactory;

    public BaseVeridiumSDKModel(String tag, Context context, IKVStore.Factory storeFactory) {
        this.tag = tag;
        this.context = context;
        this.storeFactory = storeFactory;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public IKVStore.Factory getStoreFactory() {
        return storeFactory;
    }

    @Override
    public IKVStore openPersistence(String name) {
        // Each call asks the factory for a store by name; with InMemoryKVStoreFactory every call
        // yields a separate empty store, so two opens of one name share no data.
        return storeFactory.create(name);
    }
}
