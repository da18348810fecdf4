package o;

/**
 * Base of the generated builders that name it BaseBuilder: setContentCaptureSession, with the
 * message being built also held in message, and ensureNotBuilt to call before a change.
 */
public abstract class BaseBuilder extends setContentCaptureSession {
    protected ExecutorFactory message;

    protected BaseBuilder(ExecutorFactory defaultInstance) {
        super(defaultInstance);
        this.message = this.getObbDir;
    }

    protected final void ensureNotBuilt() {
        FourFUIInterfaceUserAction();
        this.message = this.getObbDir;
    }
}
