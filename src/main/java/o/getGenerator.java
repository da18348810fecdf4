package o;

/**
 * Thrown when no barcode is found in a row or an image. One shared instance is thrown.
 */
public final class getGenerator extends ReaderException {
    private static final getGenerator INSTANCE = new getGenerator();

    private getGenerator() {
    }

    public static getGenerator setSplashScreenMessageColor() {
        return INSTANCE;
    }
}
