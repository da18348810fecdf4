package o;

/**
 * Turns the luminance of an image into black and white bits, one row or the whole matrix at a
 * time.
 */
public abstract class Binarizer {
    /** the luminance source */
    public final LuminanceSource getDrawableState;

    protected Binarizer(LuminanceSource source) {
        this.getDrawableState = source;
    }

    /** Row y as bits; row may be reused when it is long enough. */
    public abstract BitArray setSplashScreenMessageColor(int y, BitArray row) throws NotFoundException;

    /** The whole image as a bit matrix. */
    public abstract BitMatrix dispatchDisplayHint() throws NotFoundException;

    /** A binarizer of the same kind over another source. */
    public abstract Binarizer setSplashScreenMessageColor(LuminanceSource source);
}
