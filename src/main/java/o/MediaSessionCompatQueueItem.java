package o;

/**
 * String comparisons that the string helpers above it build on.
 */
public class MediaSessionCompatQueueItem {

    /**
     * Whether length chars of text from offset equal those of other from otherOffset, with or
     * without regard to case. A range that runs past either string gives false.
     */
    public static final boolean dispatchDisplayHint(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return !ignoreCase ? text.regionMatches(offset, other, otherOffset, length)
                : text.regionMatches(ignoreCase, offset, other, otherOffset, length);
    }

    /**
     * Whether text starts with prefix, with or without regard to case.
     */
    public static final boolean dispatchDisplayHint(String text, String prefix, boolean ignoreCase) {
        return !ignoreCase ? text.startsWith(prefix) : dispatchDisplayHint(text, 0, prefix, 0, prefix.length(), ignoreCase);
    }
}
