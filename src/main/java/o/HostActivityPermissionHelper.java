/*
 * Adapts permission handling to an AppCompatActivity held as host. Rationale checks and requests
 * go through ActivityCompat on that activity, which also serves as the context and supplies its
 * support fragment manager.
 */
package o;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

/**
 * Permission helper for an AppCompat activity; the rationale goes through its support fragment
 * manager.
 */
public final class HostActivityPermissionHelper extends SupportPermissionHelper<AppCompatActivity> {
    public HostActivityPermissionHelper(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return this.host.getSupportFragmentManager();
    }

    @Override
    public final boolean shouldShowRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this.host, perm);
    }

    @Override
    public final void requestPermissions(int requestCode, String... perms) {
        // ActivityCompat takes the permissions before the request code, the reverse of this
        // method's parameters. The result comes back to the activity's permission callback with
        // that code.
        ActivityCompat.requestPermissions(this.host, perms, requestCode);
    }

    @Override
    public final Context getContext() {
        return this.host;
    }
}
