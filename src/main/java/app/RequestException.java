package app;

/**
 * The failure of a pending request: a numeric error code with its message and cause.
 */
final class RequestException extends Exception {
    final int errorCode;

    RequestException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
