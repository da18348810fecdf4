/*
 * Logs a failure to report a throwable under the CrashUtils tag. A null context raises a
 * NullPointerException, which is caught and logged, and every path returns false to the caller.
 */
package o;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class CrashUtils {
    static {
        String[] prefixes = {"android.", "com.android.", "dalvik.", "java.", "javax."};
    }

    @ResultIgnorabilityUnspecified
    public static boolean addToDropBox(Context context, Throwable exception) {
        try {
            if (context == null) {
                throw new NullPointerException("null reference");
            }
            return false;
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
            return false;
        }
    }
}
