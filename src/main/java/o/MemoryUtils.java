/*
 * Static helper that asks the given ActivityManager whether the device is classed as low-RAM.
 */
package o;

import android.app.ActivityManager;

public final class MemoryUtils {
    public static boolean isLowRamDevice(ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
