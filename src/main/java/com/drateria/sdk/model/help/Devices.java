package com.drateria.sdk.model.help;

import android.os.Build;

public class Devices {

    /**
     * Manufacturer and model, e.g. "samsung SM-G960F".
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
