/*
 * Click handler that asks the host for permissions with request code 1 and throttles clicks using
 * the host's shared lastEventTime.
 */
package app;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;

public final class PermissionRequestClickListener implements View.OnClickListener {
    private PermissionHost host;

    public PermissionRequestClickListener(PermissionHost permissionHost) {
        this.host = permissionHost;
    }

    @Override
    public final void onClick(View view) {
        PermissionHost permissionHost = this.host;
        // ignore clicks that follow the previous one within 500 ms
        if (SystemClock.elapsedRealtime() - permissionHost.lastEventTime < 500) {
            return;
        }
        // Only accepted clicks update the timestamp, so taps at 0, 300 and 600 ms run the first
        // and third.
        permissionHost.lastEventTime = SystemClock.elapsedRealtime();
        // Android 13 (TIRAMISU) and later use the media-permission request; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionHost.requestMediaPermissions(permissionHost, 1);
        } else {
            permissionHost.requestPermissions(permissionHost, 1, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}
