/*
 * Implements the SDK's key-value store over SecurePreferences. Byte values are saved as Base64
 * text. Writes collect in one shared editor until commit, while reads go straight to the
 * preferences. Uncommitted creates, updates and deletes are therefore not yet seen by read or
 * contains.
 */
package com.drateria.sdk.defaultdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import com.drateria.sdk.defaultdata.securepreferences.SecurePreferences;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.security.MasterKeys;

/**
 * Store in encrypted preferences named after the store; its master key is
 * name + "__prefs_master_key__". Changes are written by commit.
 */
public class SecureKVStore implements IKVStore {

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SecureKVStore(Context context, String name) {
        String alias = name + "__prefs_master_key__";
        try {
            // The master key is made or fetched first, because SecurePreferences.create looks it
            // up by alias. API 23 and later use an AES-GCM spec; older versions use an RSA spec
            // built with the context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                MasterKeys.getOrCreate(MasterKeys.createAESGCMSpec(alias));
            } else {
                MasterKeys.getOrCreate(MasterKeys.createRSAMasterKeySpec(context, alias));
            }
            preferences = SecurePreferences.create(context.getSharedPreferences(name, Context.MODE_PRIVATE), alias);
        } catch (Exception e) {
            // Any failure becomes IllegalStateException, which the data module initializer turns
            // into an initialisation failure.
            throw new IllegalStateException("Secure store " + name + " cannot be opened", e);
        }
    }

    /**
     * Opens the editor lazily and keeps it, so several updates and deletes go out in one commit.
     */
    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public byte[] read(String key) {
        String value = preferences.getString(key, null);
        // A missing key gives null; stored text is Base64 without line breaks.
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    @Override
    public void create(String key, byte[] value) {
        // Same as update, so creating an existing key overwrites it.
        update(key, value);
    }

    @Override
    public void update(String key, byte[] value) {
        editor().putString(key, Base64.encodeToString(value, Base64.NO_WRAP));
    }

    @Override
    public void delete(String... keys) {
        for (String key : keys) {
            editor().remove(key);
        }
    }

    @Override
    public void commit(boolean async) {
        // With no pending change, nothing is written. Async uses apply, which returns at once;
        // otherwise commit blocks. Clearing the editor makes the next change open a new one.
        if (editor != null) {
            if (async) {
                editor.apply();
            } else {
                editor.commit();
            }
            editor = null;
        }
    }
}
