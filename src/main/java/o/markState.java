package o;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

/** Permission checks and requests, handed on to ActivityCompat. */
public class markState extends ActivityCompat {

    protected markState() {
    }

    /** checkSelfPermission: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission);
    }

    /** requestPermissions: the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
