package o;

/**
 * Builder of StatusMessage, starting from its default instance.
 */
public final class StatusMessageBuilder extends setContentCaptureSession {
    /**
     * The argument is never read.
     */
    StatusMessageBuilder(Object unused) {
        super(StatusMessage.DEFAULT_INSTANCE);
    }
}
