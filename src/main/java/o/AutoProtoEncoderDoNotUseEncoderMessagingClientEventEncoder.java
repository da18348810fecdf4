package o;

import android.util.Log;

public final class AutoProtoEncoderDoNotUseEncoderMessagingClientEventEncoder implements Runnable {
    private InactivityTimer holder;

    public AutoProtoEncoderDoNotUseEncoderMessagingClientEventEncoder( InactivityTimer holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InactivityTimer holder = this.holder;
        Log.d(InactivityTimer.TAG, "Finishing due to inactivity");
        // Finishes holder's activity; the log line above records inactivity as the cause.
        holder.activity.finish();
    }
}
