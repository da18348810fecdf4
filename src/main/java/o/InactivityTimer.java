package o;

import android.app.Activity;

/**
 * The scan screen's inactivity timer: it holds the activity that
 * AutoProtoEncoderDoNotUseEncoderMessagingClientEventEncoder finishes after a period without a
 * scan.
 */
public final class InactivityTimer {
    /** The log tag. */
    static final String TAG = "InactivityTimer";

    /** The activity that is finished on inactivity. */
    final Activity activity;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
    }
}
