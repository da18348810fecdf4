package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

/**
 * How requests reach Play services on this device (read by CrashlyticsController5): 2 when its
 * token-request broadcast receiver is there, 1 when only its register service is, and from
 * Android O on the broadcast when neither is found.
 */
public final class CrashlyticsController4 {
    private final Context context;
    private int implementation;

    public CrashlyticsController4(Context context) {
        this.context = context;
    }

    public final synchronized int getDrawableState() {
        if (this.implementation != 0) {
            return this.implementation;
        }
        PackageManager packageManager = this.context.getPackageManager();
        Intent broadcast = new Intent("com.google.iid.TOKEN_REQUEST");
        broadcast.setPackage("com.google.android.gms");
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(broadcast, 0);
        if (receivers != null && !receivers.isEmpty()) {
            this.implementation = 2;
            return 2;
        }
        Intent service = new Intent("com.google.android.c2dm.intent.REGISTER");
        service.setPackage("com.google.android.gms");
        List<ResolveInfo> services = packageManager.queryIntentServices(service, 0);
        if (services != null && !services.isEmpty()) {
            this.implementation = 1;
            return 1;
        }
        this.implementation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 2 : 1;
        return this.implementation;
    }
}
