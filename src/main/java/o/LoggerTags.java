package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The logcat tag of each known logger, by logger name. A logger without one logs under its own
 * name, cut to 23 characters.
 */
final class LoggerTags {
    static final LoggerTags INSTANCE = new LoggerTags();

    static final Map<String, String> tagsByLogger = new ConcurrentHashMap<String, String>();

    private LoggerTags() {
    }
}
