/*
 * Checks a radix against the inclusive range 2 to 36, returning it unchanged or throwing
 * IllegalArgumentException.
 */
package o;

public class RadixChecker {

    public static final int checkRadix(int radix) {
        RadixRange range = new DefaultRadixRange(2, 36);
        int min = range.min;
        if (min > radix || radix > range.max) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new DefaultRadixRange(2, 36));
        }
        return radix;
    }
}
