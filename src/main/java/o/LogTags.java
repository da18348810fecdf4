package o;

/**
 * Log tags: the given name, cut to the 23 characters that android.util.Log accepts.
 */
public final class LogTags {
    private LogTags() {
    }

    public static String tagFor(String name) {
        return name.length() > 23 ? name.substring(0, 23) : name;
    }
}
