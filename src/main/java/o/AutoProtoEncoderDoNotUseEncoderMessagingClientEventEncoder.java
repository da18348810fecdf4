package o;

import android.util.Log;

public final class AutoProtoEncoderDoNotUseEncoderMessagingClientEventEncoder implements Runnable {
    private setTag holder;

    public AutoProtoEncoderDoNotUseEncoderMessagingClientEventEncoder( setTag holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        setTag holder = this.holder;
        Log.d(setTag.TAG, "Finishing due to inactivity");
        // Finishes holder's activity; the log line above records inactivity as the cause.
        holder.activity.finish();
    }
}
