/*
 * Stateless singleton whose getDrawableState returns a numeric reading, narrowed to int and boxed
 * as an Integer.
 */
package o;

public final class takePicture implements onProvideContentCaptureStructure {
    public static final takePicture INSTANCE;

    private takePicture() {
    }

    public final Object getDrawableState() {
        findBinary binary = requestTransparentRegion.setAdapter;
        // The int cast drops any fractional or high-order part of the value returned.
        return Integer.valueOf((int) setFastScrollStyle.printStackTrace());
    }

    static {
        INSTANCE = new takePicture();
    }
}
