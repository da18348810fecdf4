package app;

/**
 * Thrown when no code can be located in an image.
 */
public final class DetectionException extends Exception {
    public DetectionException(String message) {
        super(message);
    }
}
