/*
 * Singleton whose getDrawableState() returns the result of
 * setFastScrollStyle.setFingerprintResponse().
 */
package o;

public final class isConnected implements onProvideContentCaptureStructure {
    public static final isConnected cancel = new isConnected();

    @Override // o.onProvideContentCaptureStructure
    public final Object getDrawableState() {
        findBinary setAdapter = requestTransparentRegion.setAdapter;
        return setFastScrollStyle.setFingerprintResponse();
    }

    /**
     * The private constructor keeps cancel as the only instance.
     */
    private isConnected() {
    }
}
