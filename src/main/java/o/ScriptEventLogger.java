package o;

import java.util.Map;

/**
 * Where the script function internal.eventLogger sends an event: its name, its time in
 * milliseconds and its parameters as plain values.
 */
public interface ScriptEventLogger {
    void logEvent(String name, long timestampMillis, Map params);
}
