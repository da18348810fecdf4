/*
 * Reports whether the current Android user is still locked, as in direct-boot mode before first
 * unlock. Below Nougat the volatile flag starts true, so the answer is always false without
 * touching any system service. Once any check finds the user unlocked the flag stays true for the
 * life of the process and later calls return immediately, while locked results are re-checked on
 * every call.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

public final class DirectBootUtils {
    /**
     * Sticky: set only to true, so an unlocked result never reverts to locked.
     */
    private static volatile boolean userUnlocked = !isAtLeastNougat();
    private static UserManager cachedUserManager;

    private DirectBootUtils() {
    }

    // True while the user is running but not yet unlocked; retries once if the system service throws.
    public static boolean isUserLocked(Context context) {
        if (!isAtLeastNougat() || userUnlocked) {
            return false;
        }
        // Re-reads the flag under the class lock so that concurrent callers do not each query
        // UserManager after one of them has already recorded the unlock.
        synchronized (DirectBootUtils.class) {
            if (userUnlocked) {
                return false;
            }
            int i = 1;
            boolean unlocked = false;
            while (true) {
                if (i > 2) {
                    break;
                }
                if (cachedUserManager == null) {
                    cachedUserManager = context.getSystemService(UserManager.class);
                }
                UserManager userManager = cachedUserManager;
                // No UserManager service is treated as unlocked, so the method returns false and
                // sets the sticky flag.
                if (userManager == null) {
                    unlocked = true;
                    break;
                }
                try {
                    // A user that is not running is also counted as unlocked, so only a running,
                    // locked user yields true.
                    unlocked = userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle());
                    break;
                } catch (NullPointerException e) {
                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                    // Drops the cached manager so the next attempt fetches a fresh one; if both
                    // attempts throw, unlocked stays false and the method reports locked.
                    cachedUserManager = null;
                    i++;
                }
            }
            if (unlocked) {
                cachedUserManager = null;
            }
            if (unlocked) {
                userUnlocked = true;
            }
            return !unlocked;
        }
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
