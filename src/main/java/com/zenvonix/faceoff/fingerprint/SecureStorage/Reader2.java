package com.zenvonix.faceoff.fingerprint.SecureStorage;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value store of the licence cache. It takes no context, so the values are held for the
 * life of the process.
 */
public class Reader2 {

    private static final Map<String, String> values = new HashMap<>();

    public static synchronized String get(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public static String read(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    public static synchronized void put(String key, String value) throws SecureStorageException {
        values.put(key, value);
    }

    public static synchronized void remove(String key) {
        values.remove(key);
    }
}
