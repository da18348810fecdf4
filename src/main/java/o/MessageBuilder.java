package o;

/**
 * Base of the generated builders that name it MessageBuilder: setContentCaptureSession, with the
 * message being built also held in instance, and ensureMutable (or copyOnWrite) to call before a
 * change.
 */
public abstract class MessageBuilder extends setContentCaptureSession {
    protected ExecutorFactory instance;

    protected MessageBuilder(ExecutorFactory defaultInstance) {
        super(defaultInstance);
        this.instance = this.getObbDir;
    }

    protected final void ensureMutable() {
        FourFUIInterfaceUserAction();
        this.instance = this.getObbDir;
    }

    protected final void copyOnWrite() {
        ensureMutable();
    }
}
