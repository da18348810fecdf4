package o;

/**
 * A retry delay read from a server response.
 */
final class SimpleRetryDelayResponse extends RetryDelayResponse {
    private final long delayMillis;

    SimpleRetryDelayResponse(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final long getDelayMillis() {
        return delayMillis;
    }
}
