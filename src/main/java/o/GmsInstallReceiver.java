/*
 * Broadcast receiver that stops listening once a package broadcast names the Play services
 * package. register only records the context, and unregister detaches the receiver from that
 * recorded context and then clears it.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Watches PACKAGE_ADDED for Google Play services; once it is added the receiver unregisters.
 */
public final class GmsInstallReceiver extends BroadcastReceiver {
    final GmsInstallCallback callback;
    private Context context;

    public GmsInstallReceiver(GmsInstallCallback callback) {
        this.callback = callback;
    }

    public final void register(Context context) {
        this.context = context;
    }

    /**
     * Synchronized and null-checked, so a second call, or a call before register, leaves no
     * context to unregister from.
     */
    public final synchronized void unregister() {
        if (this.context != null) {
            this.context.unregisterReceiver(this);
        }
        this.context = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // For a package: URI the scheme-specific part is the package name, so broadcasts about
        // other packages keep the receiver registered.
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            unregister();
        }
    }
}
