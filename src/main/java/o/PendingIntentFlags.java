package o;

import android.os.Build;

/**
 * Computed once at class load. Combine it with other flags using bitwise OR.
 */
public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on Android 12 and later, no flag before.
    public static final int pendingIntentFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : 0);

    /**
     * The literal is 0x02000000. Older versions get 0, so OR-ing this in changes nothing there.
     */
    public static final int MUTABLE_FLAG =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? 33554432
            : 0;

    /**
     * 33554432 is PendingIntent.FLAG_MUTABLE, added in API 31. Older versions get 0, meaning no
     * extra flag.
     */
    public static final int FLAG_MUTABLE_IF_SUPPORTED = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : 0);
}
