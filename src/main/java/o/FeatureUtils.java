package o;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.util.DeviceProperties;

/**
 * Device kind checks for the availability notification.
 */
final class FeatureUtils {
    private FeatureUtils() {
    }

    static boolean isWatch(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    // A wearable that has no Play Store of its own, so a resolution is opened on the phone.
    static boolean isWearable(Context context) {
        return DeviceProperties.isWearableWithoutPlayStore(context);
    }
}
