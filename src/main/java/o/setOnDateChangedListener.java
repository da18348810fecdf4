package o;

/**
 * Receives log lines with their priority, whether logging is enabled and ready, the message and
 * up to three arguments (unused ones are null).
 */
interface setOnDateChangedListener {
    void log(int priority, boolean enabled, boolean logReady, String message, Object arg1, Object arg2, Object arg3);
}
