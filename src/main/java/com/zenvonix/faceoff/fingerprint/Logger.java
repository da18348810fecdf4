package com.zenvonix.faceoff.fingerprint;

import android.util.Log;

/**
 * Debug log of the fingerprint component.
 */
public class Logger {

    public static void log(String message) {
        Log.d("Faceoff", String.valueOf(message));
    }
}
