/*
 * Singleton whose getDrawableState reads requestTransparentRegion.setAdapter and returns
 * getModel.getDrawableState().
 */
package o;

public final class ContentCaptureProvider implements onProvideContentCaptureStructure {
    public static final ContentCaptureProvider INSTANCE = new ContentCaptureProvider();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private ContentCaptureProvider() {
    }

    @Override // o.onProvideContentCaptureStructure
    public final Object getDrawableState() {
        findBinary source = requestTransparentRegion.setAdapter;
        return getModel.getDrawableState();
    }
}
