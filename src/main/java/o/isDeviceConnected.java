package o;

/**
 * Character helpers.
 */
public final class isDeviceConnected {
    private isDeviceConnected() {
    }

    /**
     * The radix when it lies in 2..36, else IllegalArgumentException.
     */
    public static int dispatchDisplayHint(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /**
     * Whether the two characters are equal, ignoring case when asked.
     */
    public static boolean setSplashScreenMessageColor(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }
}
