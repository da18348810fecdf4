package o;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Computed once at class load. Combine it with other flags using bitwise OR.
 */
public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on Android 12 and later, no flag before.
    public static final int pendingIntentFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

    /**
     * Older versions get 0, so OR-ing this in changes nothing there.
     */
    public static final int MUTABLE_FLAG =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? PendingIntent.FLAG_MUTABLE
            : 0;

    /**
     * PendingIntent.FLAG_MUTABLE was added in API 31. Older versions get 0, meaning no
     * extra flag.
     */
    public static final int FLAG_MUTABLE_IF_SUPPORTED = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
}
