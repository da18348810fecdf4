package o;

import android.os.Build;

public final class BiometricAuthenticatorAuthenticationResult {
    public static boolean cancel() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean dispatchDisplayHint() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean getDrawableState() {
        return true;
    }
}
