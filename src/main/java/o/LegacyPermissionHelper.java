/*
 * Answers permission checks from the host's Context alone, and throws on every request path.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Permission helper below API 23, where permissions are granted at install time: nothing is ever
 * requested and no rationale is ever due.
 */
public final class LegacyPermissionHelper<T> extends PermissionHelper<T> {
    public LegacyPermissionHelper(T host) {
        super(host);
    }

    @Override
    public final Context getContext() {
        // An Activity host is itself the Context.
        if (this.host instanceof Activity) {
            return (Context) this.host;
        }
        if (this.host instanceof Fragment) {
            // An AndroidX Fragment returns null here when it is not attached, which leaves
            // isGranted without a Context.
            return ((Fragment) this.host).getContext();
        }
        throw new IllegalStateException("Unknown host: " + this.host);
    }

    @Override
    public final boolean isGranted(String perm) {
        // Grants are fixed at install time on these versions, so this result does not change while
        // the app runs.
        return ContextCompat.checkSelfPermission(getContext(), perm) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void requestPermissions(int requestCode, String... perms) {
        // Throws rather than returning, so a caller that reaches this must check the API level
        // before asking.
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public final void requestWithRationale(String rationale, String positiveButton, String negativeButton, int theme,
            int requestCode, String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }
}
