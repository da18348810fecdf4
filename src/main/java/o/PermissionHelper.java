/*
 * Base for permission helpers bound to a host object. forActivity chooses an implementation from
 * the API level and the activity's type. Subclasses supply the context, the isGranted check and
 * the request methods, and both shared checks here loop over isGranted.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public abstract class PermissionHelper<T> {
    public T host;

    public static PermissionHelper<? extends Activity> forActivity(Activity activity) {
        // Runtime permissions only exist from API 23 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(activity);
        }
        // On API 23 and up, AppCompat activities get the host-activity helper and other activities
        // get the context-based one.
        if (activity instanceof AppCompatActivity) {
            return new HostActivityPermissionHelper((AppCompatActivity) activity);
        }
        return new ContextPermissionHelper(activity);
    }

    public abstract Context getContext();

    public abstract boolean isGranted(String perm);

    public abstract void requestPermissions(int requestCode, String... perms);

    public abstract void requestWithRationale(String rationale, String positiveButton, String negativeButton, int theme, int requestCode, String... perms);

    public PermissionHelper(T host) {
        this.host = host;
    }

    /**
     * Returns true at the first granted permission; an empty argument list gives false.
     */
    public boolean hasAnyPermission(String... perms) {
        for (String perm : perms) {
            if (isGranted(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first permission not granted; an empty list gives false.
     */
    public final boolean hasMissingPermission(List<String> mPerms) {
        for (String perm : mPerms) {
            if (!isGranted(perm)) {
                return true;
            }
        }
        return false;
    }
}
