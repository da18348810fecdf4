package o;

/**
 * A log server's answer: how long to wait before the next request.
 */
abstract class AbstractLogResponse {
    public abstract long getNextRequestWaitMillis();
}
