package o;

import java.util.List;

/** The host's logger for script log calls (level, message, tags and the two flags of the call). */
public interface LoggerConfig {
    void log(int level, String message, List<String> tags, boolean silent, boolean monitored);
}
