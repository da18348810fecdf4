package o;

/**
 * The retry policy a RequestConfig carries; its callers use no members of it.
 */
abstract class RetryPolicy {
}
