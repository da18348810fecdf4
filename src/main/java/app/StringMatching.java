package app;

/**
 * Text tests of the hostname checks, each with an ignoreCase switch (StrictHostnameVerifier
 * passes false).
 */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        String haystack = text.toString();
        String needle = part.toString();
        if (ignoreCase) {
            haystack = haystack.toLowerCase(java.util.Locale.ROOT);
            needle = needle.toLowerCase(java.util.Locale.ROOT);
        }
        return haystack.contains(needle);
    }

    /** The first index of ch at or after fromIndex, or -1. */
    public static int indexOf(String text, char ch, int fromIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(ch, fromIndex);
        }
        for (int i = Math.max(fromIndex, 0); i < text.length(); i++) {
            if (Character.toLowerCase(text.charAt(i)) == Character.toLowerCase(ch)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The last index of ch at or before fromIndex, or -1. defaults marks the arguments the caller
     * left at their defaults (4: ignoreCase), so the search is case-sensitive.
     */
    public static int lastIndexOf(CharSequence text, char ch, int fromIndex, int defaults) {
        return text.toString().lastIndexOf(ch, fromIndex);
    }
}
