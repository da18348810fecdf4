package o;

import android.os.Build;

public final class PendingIntentFlags {
    /**
     * 33554432 is PendingIntent.FLAG_MUTABLE, added in API 31. Older versions get 0, meaning no
     * extra flag.
     */
    public static final int FLAG_MUTABLE_IF_SUPPORTED = (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
}
