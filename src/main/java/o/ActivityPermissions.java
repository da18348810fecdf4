package o;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.List;

/** Answers permission questions about one activity. */
public final class ActivityPermissions {
    private final Activity activity;

    private ActivityPermissions(Activity activity) {
        this.activity = activity;
    }

    public static ActivityPermissions forActivity(Activity activity) {
        return new ActivityPermissions(activity);
    }

    /**
     * True when at least one of the denied permissions may no longer be asked for: the system no
     * longer shows a rationale for it, so only the app's settings page can grant it.
     */
    public final boolean dispatchDisplayHint(List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
