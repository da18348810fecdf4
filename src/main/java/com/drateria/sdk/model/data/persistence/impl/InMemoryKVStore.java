/*
 * Keeps values in a HashMap guarded by the instance's monitor. Create and update both overwrite,
 * and neither checks whether the key already exists.
 */
package com.drateria.sdk.model.data.persistence.impl;

import com.drateria.sdk.model.data.persistence.IKVStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Store held in memory only; commit has nothing to write.
 */
public class InMemoryKVStore implements IKVStore {

    private final Map<String, byte[]> values = new HashMap<>();

    @Override
    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public synchronized byte[] read(String key) {
        // Returns null for a missing key, and the stored array itself rather than a copy.
        return values.get(key);
    }

    @Override
    public synchronized void create(String key, byte[] value) {
        values.put(key, value);
    }

    @Override
    public synchronized void update(String key, byte[] value) {
        values.put(key, value);
    }

    @Override
    public synchronized void delete(String... keys) {
        // Absent keys are skipped without error; an empty argument list deletes nothing.
        for (String key : keys) {
            values.remove(key);
        }
    }

    @Override
    public void commit(boolean async) {
    }
}
