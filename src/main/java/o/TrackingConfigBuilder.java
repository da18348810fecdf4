package o;

/**
 * Builder of TrackingConfig, starting from its default instance.
 */
public final class TrackingConfigBuilder extends setContentCaptureSession {
    /**
     * The argument is never read.
     */
    TrackingConfigBuilder(Object unused) {
        super(TrackingConfig.INSTANCE);
    }
}
