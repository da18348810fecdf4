package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Waits for Play services to be installed again after an update, tells its listener once, and then
 * unregisters itself.
 */
final class UpdateReceiver extends BroadcastReceiver {
    private Context context;
    private final Runnable listener;

    UpdateReceiver(Runnable listener) {
        this.listener = listener;
    }

    final void register(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
            this.listener.run();
            unregister();
        }
    }

    /** Safe to call more than once; only the first call unregisters. */
    public final synchronized void unregister() {
        if (this.context != null) {
            this.context.unregisterReceiver(this);
        }
        this.context = null;
    }
}
