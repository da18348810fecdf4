/*
 * Persists one user's array of enrollment templates as a single serialized byte blob in a
 * key/value store, under the key "enrollment_" plus the user id. store serializes, writes and
 * commits; restore reads and deserializes; clear deletes and commits. isEnrolled only checks that
 * the key exists. changeStoreKey points all later calls at another user's key without moving any
 * existing data.
 */
package com.drateria.sdk.model.biometrics.persistence.impl;

import android.util.Log;

import com.drateria.sdk.model.biometrics.persistence.ITemplatesStorage;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.model.help.BytesHelper;

import java.io.IOException;
import java.security.InvalidParameterException;

public class BytesTemplatesStorage implements ITemplatesStorage {

    private static final String LOG_TAG = BytesTemplatesStorage.class.getName();

    private static final String PREFIX_ENROLLMENT = "enrollment_";

    private final IKVStore store;
    /**
     * Not final, so changeStoreKey can retarget it.
     */
    private String storeKey;

    public BytesTemplatesStorage(String uniqueUserId, IKVStore store) {
        storeKey = PREFIX_ENROLLMENT + uniqueUserId;
        this.store = store;
    }

    public void changeStoreKey(String uniqueUserId) {
        storeKey = PREFIX_ENROLLMENT + uniqueUserId;
    }

    @Override
    public boolean isEnrolled() {
        return store.contains(storeKey);
    }

    @Override
    public void store(byte[][] templateData) throws IOException {
        if (templateData == null) {
            throw new InvalidParameterException("templateData is null!");
        }
        byte[] serializedTemplates = BytesHelper.serialize(templateData);

        // Choosing update or create by an existence check lets the same call serve both a first
        // enrollment and a re-enrollment.
        if (store.contains(storeKey)) {
            store.update(storeKey, serializedTemplates);
        } else {
            store.create(storeKey, serializedTemplates);
        }
        store.commit(false);

        Log.d(LOG_TAG, "Stored " + templateData.length + " enrollment templates under " + storeKey);
    }

    @Override
    public byte[][] restore() throws IOException {
        // Returns null, not an empty array, when nothing is stored under the current key.
        byte[][] templateData = null;
        if (store.contains(storeKey)) {
            byte[] data = store.read(storeKey);
            templateData = BytesHelper.deserialize(data);

            Log.d(LOG_TAG, "Restored " + templateData.length + " enrollment templates from " + storeKey);
        } else {
            Log.w(LOG_TAG, "Didn't find any enrollment templates under " + storeKey);
        }
        return templateData;
    }

    @Override
    public void clear() throws IOException {
        // When the key is absent, nothing is deleted or committed, so clearing a user who is not
        // enrolled leaves the store untouched.
        if (store.contains(storeKey)) {
            store.delete(storeKey);
            store.commit(false);
        }
    }
}
