/*
 * Detects device types from package-manager system features, caching each answer in a static field
 * for the life of the process.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures
{
    public static Boolean featureCache;
    public static Boolean capabilityCache;
    private static Boolean watchCache;
    private static Boolean cnGoogleCache;

    /**
     * The first call's result is kept, so later calls return it without querying their
     * PackageManager.
     */
    public static boolean isWatch(final PackageManager packageManager) {
        if (DeviceFeatures.watchCache == null) {
            DeviceFeatures.watchCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        return DeviceFeatures.watchCache;
    }

    /**
     * True for a watch below Android N, or for a device with the cn.google feature below O or at R
     * and above. For example, a cn.google device on API 28 gives false, while on API 30 it gives
     * true.
     */
    public static boolean isRestrictedDevice(final Context context) {
        return (isWatch(context.getPackageManager()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) || (hasCnGoogle(context) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R));
    }

    public static boolean hasCnGoogle(final Context context) {
        if (DeviceFeatures.cnGoogleCache == null) {
            DeviceFeatures.cnGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return DeviceFeatures.cnGoogleCache;
    }
}
