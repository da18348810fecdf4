package o;

import android.os.Build;

/**
 * Computed once at class load. Combine it with other flags using bitwise OR.
 */
public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on Android 12 and later, no flag before.
    public static final int pendingIntentFlags = (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
}
