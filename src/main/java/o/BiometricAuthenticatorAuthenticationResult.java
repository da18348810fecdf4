/*
 * Static platform checks. cancel is true from Android O (API 26), dispatchDisplayHint from Android
 * S (API 31), and getDrawableState always returns true.
 */
package o;

import android.os.Build;

public final class BiometricAuthenticatorAuthenticationResult {
    public static boolean cancel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean dispatchDisplayHint() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean getDrawableState() {
        return true;
    }
}
