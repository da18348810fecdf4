/*
 * Reports whether the device runs API level 33 or newer.
 */
package o;

import android.os.Build;

final class BuildChecks {
    static boolean isApi33OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
