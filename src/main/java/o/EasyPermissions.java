package o;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime-permission helper for fragments: checks whether permissions are held, asks for them
 * through a PermissionRequest, and routes the answer to the receiver's callbacks.
 */
public final class EasyPermissions {

    /** Receives the answer: the granted permissions with their request code, then the denied ones. */
    public interface getDrawableState {
        void dispatchDisplayHint(int requestCode, List<String> granted);

        void setSplashScreenMessageColor(List<String> denied);
    }

    private EasyPermissions() {
    }

    /** True when every named permission is granted already (none named counts as granted). */
    static boolean setSplashScreenMessageColor(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the request's fragment for the request's permissions. */
    static void getDrawableState(PermissionRequest request) {
        request.fragment.requestPermissions(request.permissions, request.requestCode);
    }

    /**
     * Splits a permission answer into granted and denied lists and hands each non-empty list to
     * every receiver that takes these callbacks.
     */
    public static void setSplashScreenMessageColor(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof getDrawableState) {
                if (!granted.isEmpty()) {
                    ((getDrawableState) receiver).dispatchDisplayHint(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((getDrawableState) receiver).setSplashScreenMessageColor(denied);
                }
            }
        }
    }
}
