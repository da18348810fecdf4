/*
 * Keeps one piece of state, the host-set device list, and answers support questions from it. The
 * capability flags below are constants that do not depend on the device. Camera selection always
 * builds the Camera2 implementation once the device reports a rear camera.
 */
package com.drateria.sdk.fourf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.drateria.sdk.fourf.camera.FourFCamera2;
import com.drateria.sdk.fourf.camera.FourFCameraException;
import com.drateria.sdk.fourf.camera.IFourFCamera;

import java.util.Arrays;

/**
 * What the device's camera supports for four-finger capture. The host may name devices that
 * must use the Camera1 path; only Camera2 capture exists here, so those devices are not
 * supported.
 */
public class SupportDefinition {

    private static String[] customCamera1List = new String[0];

    public static void setCustomCamera1List(String[] devices) {
        // A null argument is stored as an empty list, so the lookup never sees null and every
        // device then counts as supported.
        customCamera1List = devices != null ? devices : new String[0];
    }

    private static boolean isCamera1Device() {
        // The key is the manufacturer, one space, then the model: a device with manufacturer "A"
        // and model "B" matches only the entry "A B", and the match is exact and case-sensitive.
        return Arrays.asList(customCamera1List).contains(Build.MANUFACTURER + " " + Build.MODEL);
    }

    public static boolean queryDeviceSupported() {
        return !isCamera1Device();
    }

    public static IFourFCamera selectCamera(Context context) throws FourFCameraException {
        // FEATURE_CAMERA reports a camera facing away from the screen; without one the call fails
        // with code 0 instead of building a camera.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            throw new FourFCameraException(0, "This device has no camera");
        }
        return new FourFCamera2(context);
    }

    /**
     * These flags return constants, so each caller gets the same answer on every device.
     */
    public static boolean canPreviewZoom() {
        return true;
    }

    public static boolean requires_capture_abort() {
        return false;
    }

    public static boolean unreliableFocusDistanceCapable() {
        return false;
    }

    public static boolean override_min_focus_distance() {
        return false;
    }

    public static boolean forceManualFocus() {
        return false;
    }
}
