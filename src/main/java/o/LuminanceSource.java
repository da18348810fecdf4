package o;

/**
 * Grey-scale luminance of an image, the input of a binarizer.
 */
public abstract class LuminanceSource {
    /** width */
    public final int getDrawableState;
    /** height */
    public final int dispatchDisplayHint;

    protected LuminanceSource(int width, int height) {
        this.getDrawableState = width;
        this.dispatchDisplayHint = height;
    }

    /** Whether dispatchDisplayHint() can rotate this source. */
    public boolean cancel() {
        return false;
    }

    /** This source turned 90 degrees counterclockwise. */
    public LuminanceSource dispatchDisplayHint() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }
}
