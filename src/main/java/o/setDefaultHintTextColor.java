package o;

/**
 * Thrown when no APK of the app holds the native library that was asked for.
 */
public final class setDefaultHintTextColor extends RuntimeException {
    public setDefaultHintTextColor(String libraryName) {
        super("Could not find '" + libraryName + "'");
    }
}
