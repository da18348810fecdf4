/*
 * Ignores the name and returns a new, empty store on each call, so no two stores share values.
 */
package com.drateria.sdk.model.data.persistence.impl;

import com.drateria.sdk.model.data.persistence.IKVStore;

public class InMemoryKVStoreFactory implements IKVStore.Factory {

    @Override
    public IKVStore create(String name) {
        return new InMemoryKVStore();
    }
}
