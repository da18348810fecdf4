package com.drateria.sdk.log;

import android.util.Log;

/**
 * Formatted warnings in the SDK's log.
 */
public class Timber {

    public static void w(Throwable t, String message, Object... args) {
        Log.w("VeridiumSDK", String.format(message, args), t);
    }
}
