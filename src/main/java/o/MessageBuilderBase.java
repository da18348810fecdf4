package o;

/**
 * Base of the generated builders that name it MessageBuilderBase: setContentCaptureSession under this name.
 */
public abstract class MessageBuilderBase extends setContentCaptureSession {
    protected MessageBuilderBase(o.ExecutorFactory defaultInstance) {
        super(defaultInstance);
    }
}
