package o;

/**
 * Adds only requestType, which is null until set.
 */
public class Telemetry extends newThreadPool {
    public String requestType;
}
