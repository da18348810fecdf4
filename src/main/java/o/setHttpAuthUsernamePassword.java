package o;

/**
 * Thrown when a barcode was found but its content breaks the format's rules, such as an invalid
 * shift pair. One shared instance is thrown.
 */
public final class setHttpAuthUsernamePassword extends ReaderException {
    private static final setHttpAuthUsernamePassword INSTANCE = new setHttpAuthUsernamePassword();

    private setHttpAuthUsernamePassword() {
    }

    public static setHttpAuthUsernamePassword getDrawableState() {
        return INSTANCE;
    }
}
