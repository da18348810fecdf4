package app;

/**
 * Builder of MetricEvent, starting from its default instance.
 */
public final class MetricEventBuilder extends o.setContentCaptureSession {
    /**
     * The argument is never read.
     */
    MetricEventBuilder(Object unused) {
        super(MetricEvent.DEFAULT_INSTANCE);
    }
}
