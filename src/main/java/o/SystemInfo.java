package o;

public final class SystemInfo {
    /**
     * Read once when the class loads; later changes in available processors are not seen.
     */
    private static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

    public static final int getCpuCount() {
        return PROCESSOR_COUNT;
    }

    /** Returns the system property, or null when it cannot be read. */
    public static final String getSystemProperty(String key) {
        String value;
        try {
            value = System.getProperty(key);
        } catch (SecurityException ignored) {
            value = null;
        }
        return value;
    }
}
