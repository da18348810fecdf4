package o;

/**
 * Base of the generated builders that name it BuilderBase: setContentCaptureSession, with the
 * message being built also held in target, and ensureMutable to call before a change.
 */
public abstract class BuilderBase extends setContentCaptureSession {
    protected ExecutorFactory target;

    protected BuilderBase(ExecutorFactory defaultInstance) {
        super(defaultInstance);
        this.target = this.getObbDir;
    }

    protected final void ensureMutable() {
        FourFUIInterfaceUserAction();
        this.target = this.getObbDir;
    }
}
