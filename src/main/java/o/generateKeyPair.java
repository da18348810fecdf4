/*
 * Singleton whose getDrawableState returns FourFLoader.dispatchDisplayHint() narrowed to int and
 * boxed as an Integer.
 */
package o;

public final class generateKeyPair implements onProvideContentCaptureStructure {
    public static final generateKeyPair getDrawableState = new generateKeyPair();

    @Override
    public final Object getDrawableState() {
        findBinary binary = requestTransparentRegion.setAdapter;
        return (int) FourFLoader.dispatchDisplayHint();
    }

    private generateKeyPair() {
    }
}
