/*
 * Wraps a plain SharedPreferences. Every string written through its editor is encrypted with the
 * master key, and every string read back is decrypted. Names, contains and change listeners pass
 * straight through to the delegate. Numbers and booleans are stored as text and parsed on read, so
 * a value can be read as another type only if its text parses. Any encryption or decryption
 * failure surfaces as SecurityException.
 */
package com.drateria.sdk.defaultdata.securepreferences;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Preferences whose values are stored AES-GCM encrypted (IV first, Base64); keys stay plain.
 * Only string values are kept.
 */
public class SecurePreferences implements SharedPreferences {

    private final SharedPreferences delegate;
    /**
     * The AES key from the Android key store; only the key that wrote a value can read it back.
     */
    private final Key key;

    public SecurePreferences(SharedPreferences delegate, SecretKey key) {
        this.delegate = delegate;
        this.key = key;
    }

    /**
     * Opens the preferences with the key store's master key under masterKeyAlias.
     */
    public static SharedPreferences create(SharedPreferences delegate, String masterKeyAlias) throws GeneralSecurityException, java.io.IOException {
        // Loads the Android key store, which needs no stream or password; getKey returns null when
        // no key exists under the alias.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return new SecurePreferences(delegate, (SecretKey) keyStore.getKey(masterKeyAlias, null));
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[12];
            // A fresh random 12-byte IV for every value, so GCM never reuses an IV under this key
            // and equal values encrypt differently.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
            // Stored layout is the IV, then the ciphertext with its 16-byte tag; for example, a
            // 5-byte value gives 12 + 5 + 16 = 33 bytes, or 44 Base64 characters.
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new SecurityException("Could not encrypt value", e);
        }
    }

    private String decrypt(String stored) {
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV and the rest is ciphertext plus tag; a changed byte or
            // a wrong key makes doFinal fail the tag check.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), "UTF-8");
        } catch (Exception e) {
            throw new SecurityException("Could not decrypt value", e);
        }
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : delegate.getAll().entrySet()) {
            // Every stored value is read as text and decrypted, so a value not written through
            // this class fails to decrypt.
            values.put(entry.getKey(), decrypt(String.valueOf(entry.getValue())));
        }
        return values;
    }

    @Override
    public String getString(String name, String defValue) {
        String stored = delegate.getString(name, null);
        // An absent name returns defValue without decrypting anything.
        return stored == null ? defValue : decrypt(stored);
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        // String sets are refused for both reading and writing; only single strings are encrypted
        // here.
        throw new UnsupportedOperationException("Only string values are kept");
    }

    @Override
    public int getInt(String name, int defValue) {
        String value = getString(name, null);
        // putInt stored the value as text; text that is not an integer throws
        // NumberFormatException.
        return value == null ? defValue : Integer.parseInt(value);
    }

    @Override
    public long getLong(String name, long defValue) {
        String value = getString(name, null);
        return value == null ? defValue : Long.parseLong(value);
    }

    @Override
    public float getFloat(String name, float defValue) {
        String value = getString(name, null);
        return value == null ? defValue : Float.parseFloat(value);
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        String value = getString(name, null);
        // Boolean.parseBoolean gives false for any text other than "true", ignoring case.
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public boolean contains(String name) {
        // Checks the plain name, so nothing is decrypted.
        return delegate.contains(name);
    }

    @Override
    public Editor edit() {
        // Each call wraps a new delegate editor; its changes become visible only after commit or
        // apply.
        return new SecureEditor(delegate.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Listeners are registered on the delegate, so the preferences object they receive holds
        // encrypted values.
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private class SecureEditor implements Editor {
        private final Editor editor;

        SecureEditor(Editor editor) {
            this.editor = editor;
        }

        @Override
        public Editor putString(String name, String value) {
            // A null value removes the name, as the platform editor does with null strings.
            if (value == null) {
                editor.remove(name);
            } else {
                editor.putString(name, encrypt(value));
            }
            return this;
        }

        @Override
        public Editor putStringSet(String name, Set<String> values) {
            throw new UnsupportedOperationException("Only string values are kept");
        }

        @Override
        public Editor putInt(String name, int value) {
            // Numbers and booleans go through putString as text; for example, putInt with 42
            // stores an encrypted "42", which getInt parses back.
            return putString(name, String.valueOf(value));
        }

        @Override
        public Editor putLong(String name, long value) {
            return putString(name, String.valueOf(value));
        }

        @Override
        public Editor putFloat(String name, float value) {
            return putString(name, String.valueOf(value));
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            return putString(name, String.valueOf(value));
        }

        @Override
        public Editor remove(String name) {
            editor.remove(name);
            return this;
        }

        @Override
        public Editor clear() {
            // The platform editor applies clear before any puts in the same commit, whatever order
            // they were called in.
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            // Writes synchronously and reports success; apply returns at once instead.
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
