package o;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Whether coroutine debug mode is on, from the system property kotlinx.coroutines.debug: "on" or
 * an empty value turns it on, "off" turns it off, and "auto" (the default) follows whether Java
 * assertions are enabled. In debug mode each new coroutine gets an id from idCounter.
 */
public final class DebugMode {
    private static final boolean ENABLED = readEnabled();
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private DebugMode() {
    }

    private static boolean readEnabled() {
        String value;
        try {
            value = System.getProperty("kotlinx.coroutines.debug");
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null || value.equals("auto")) {
            return DebugMode.class.desiredAssertionStatus();
        }
        if (value.equals("on") || value.isEmpty()) {
            return true;
        }
        if (value.equals("off")) {
            return false;
        }
        throw new IllegalStateException("System property 'kotlinx.coroutines.debug' has unrecognized value '" + value + "'");
    }

    public static boolean isEnabled() {
        return ENABLED;
    }

    public static AtomicLong idCounter() {
        return ID_COUNTER;
    }
}
