package o;

/**
 * Builder of MessageContainer, starting from its default instance.
 */
public final class MessageContainerBuilder extends setContentCaptureSession {
    /**
     * The argument is never read.
     */
    MessageContainerBuilder(Object unused) {
        super(MessageContainer.DEFAULT_INSTANCE);
    }
}
