package o;

/**
 * Base of the generated builders that name it LiteMessageBuilder: setContentCaptureSession under this name.
 */
public abstract class LiteMessageBuilder extends setContentCaptureSession {
    protected LiteMessageBuilder(o.ExecutorFactory defaultInstance) {
        super(defaultInstance);
    }
}
