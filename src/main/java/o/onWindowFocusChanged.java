package o;

import java.util.NoSuchElementException;

/**
 * Helpers for char arrays.
 */
public final class onWindowFocusChanged {

    private onWindowFocusChanged() {
    }

    /**
     * The only char of the array; an empty array or one with more than one char throws.
     */
    public static char getObbDir(char[] chars) {
        if (chars.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (chars.length != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return chars[0];
    }
}
