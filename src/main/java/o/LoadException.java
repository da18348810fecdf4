package o;

/**
 * Thrown by Loader.load() when the value cannot be loaded.
 */
public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
