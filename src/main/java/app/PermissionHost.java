package app;

import android.app.Activity;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A screen that asks for storage access before it saves a file: media read access from API 33 on,
 * external storage write access below that (PermissionRequestClickListener).
 */
public abstract class PermissionHost extends BaseActivity {
    /** Asks for the API 33 media permissions under requestCode. */
    public static void requestMediaPermissions(Activity activity, int requestCode) {
        requestPermissions(activity, requestCode, "android.permission.READ_MEDIA_IMAGES");
    }
}
