package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class UserUnlocks {
    /**
     * Checks whether the current user is unlocked.
     * Below API 24 this always reports the user as unlocked.
     *
     * @return true if the user is unlocked, false otherwise.
     */
    public static boolean isUnlocked(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Api24Impl.isUserUnlocked(context);
        } else {
            return true;
        }
    }

    /**
     * Kept in a nested class so UserManager.isUserUnlocked is only referenced on API 24 or higher.
     */
    static class Api24Impl {
        static boolean isUserUnlocked(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
