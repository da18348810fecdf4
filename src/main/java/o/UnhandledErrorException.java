package o;

/**
 * An error that a subscriber without an error callback received.
 */
public final class UnhandledErrorException extends RuntimeException {
}
