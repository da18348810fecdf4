package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Package checks for Google Play services; notified is cleared when an availability notification
 * for a missing, outdated or disabled Play services is posted.
 */
final class PackageUtils {
    static final AtomicBoolean notified = new AtomicBoolean();

    private PackageUtils() {
    }

    // Installed and enabled.
    static boolean isPackageInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
