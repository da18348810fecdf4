package app;

/**
 * Builder of NamedListMessage, starting from its default instance.
 */
public final class NamedListMessageBuilder extends o.setContentCaptureSession {
    /**
     * The argument is never read.
     */
    NamedListMessageBuilder(Object unused) {
        super(NamedListMessage.DEFAULT_INSTANCE);
    }
}
