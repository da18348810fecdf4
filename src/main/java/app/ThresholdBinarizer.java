package app;

/**
 * Turns a grey image into a BitGrid of black and white.
 */
public abstract class ThresholdBinarizer {
    protected final LuminanceData source;

    protected ThresholdBinarizer(LuminanceData source) {
        this.source = source;
    }

    /** The image as black and white bits. */
    public abstract BitGrid blackMatrix() throws CodeNotFoundException;

    /** A binarizer of the same kind over another image. */
    public abstract ThresholdBinarizer createBinarizer(LuminanceData source);
}
