package o;

import android.os.Build;

/**
 * The platform check that parseOs makes before it opens a preferences store: true where the
 * platform keeps device-protected storage apart (direct boot, API 24 and later).
 */
public final class computeReflected {
    private computeReflected() {
    }

    static boolean dispatchDisplayHint() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
