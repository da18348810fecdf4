package app;

/**
 * Builder of MessageState, starting from its default instance.
 */
public final class MessageStateBuilder extends o.setContentCaptureSession {
    /**
     * The argument is never read.
     */
    MessageStateBuilder(Object unused) {
        super(MessageState.DEFAULT_INSTANCE);
    }
}
