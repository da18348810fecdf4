/*
 * Immutable holder for a RetryPolicy, a retry limit, an attempt count and a delay in milliseconds.
 */
package o;

final class RequestConfig {
    final int maxRetries;
    final RetryPolicy policy;
    final int attempt;
    final long delayMillis;

    /**
     * The arguments run policy, max retries, delay, attempt, which is not the field order.
     */
    RequestConfig(RetryPolicy retryPolicy, int n, long l, int n2) {
        this.policy = retryPolicy;
        this.maxRetries = n;
        this.delayMillis = l;
        this.attempt = n2;
    }
}
