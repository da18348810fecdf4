package o;

/**
 * Thrown when no barcode is found in a row or an image. One shared instance is thrown.
 */
public final class NotFoundException extends ReaderException {
    private static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
    }

    public static NotFoundException setSplashScreenMessageColor() {
        return INSTANCE;
    }
}
