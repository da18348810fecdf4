package o;

/**
 * Builder of UICustomization, starting from its default instance.
 */
public final class onVisibilityAggregated extends setContentCaptureSession {
    /**
     * The argument is never read.
     */
    onVisibilityAggregated(Object unused) {
        super(UICustomization.INSTANCE);
    }
}
