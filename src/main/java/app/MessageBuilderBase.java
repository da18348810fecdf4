package app;

/**
 * Base of the generated builders that name it MessageBuilderBase: setContentCaptureSession under this name.
 */
public abstract class MessageBuilderBase extends o.setContentCaptureSession {
    protected MessageBuilderBase(o.ExecutorFactory defaultInstance) {
        super(defaultInstance);
    }
}
