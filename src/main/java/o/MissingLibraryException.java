package o;

/**
 * Thrown when no APK of the app holds the native library that was asked for.
 */
public final class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String libraryName) {
        super("Could not find '" + libraryName + "'");
    }
}
