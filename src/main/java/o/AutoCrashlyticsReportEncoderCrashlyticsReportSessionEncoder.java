package o;

import android.app.PendingIntent;
import android.os.Build;

/** PendingIntent flags: cancel is the immutable flag where the platform has one (API 23 on). */
public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder {
    public static final int cancel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder() {
    }
}
