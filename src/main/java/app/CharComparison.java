/*
 * Supplies a static char equality test that can ignore case, inherited by Chars.
 */
package app;

public class CharComparison extends CharHelpers {
    // Compares two chars, optionally ignoring case.
    public static final boolean charsMatch(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // The chars are compared in upper case, then in lower case of those, so pairs whose case
        // mappings differ one way still match.
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }
}
