package o;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission helper for a plain activity; its rationale is shown in an ErrorDialogFragment.
 */
public final class ContextPermissionHelper extends PermissionHelper<Activity> {
    private static final String TAG = "ErrorDialogFragment";

    public ContextPermissionHelper(Activity activity) {
        super(activity);
    }

    @Override
    public final Context getContext() {
        return this.host;
    }

    @Override
    public final boolean isGranted(String perm) {
        return ContextCompat.checkSelfPermission(this.host, perm) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void requestPermissions(int requestCode, String... perms) {
        ActivityCompat.requestPermissions(this.host, perms, requestCode);
    }

    @Override
    public final void requestWithRationale(String rationale, String positiveButton, String negativeButton, int theme,
            int requestCode, String... perms) {
        FragmentManager manager = this.host.getFragmentManager();
        // A rationale already on screen is not shown twice.
        if (manager.findFragmentByTag(TAG) instanceof ErrorDialogFragment) {
            return;
        }
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        fragment.setArguments(DialogArguments.toBundle(positiveButton, negativeButton, rationale, theme, requestCode, perms));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isStateSaved()) {
            fragment.show(manager, TAG);
        }
    }
}
