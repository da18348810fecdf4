package o;

/**
 * Base of the generated builders. getObbDir is the message being built; a setter first calls
 * FourFUIInterfaceUserAction(), so a message already handed out by printStackTrace() is copied
 * instead of changed.
 */
public abstract class setContentCaptureSession {
    private final ExecutorFactory defaultInstance;
    protected ExecutorFactory getObbDir;
    private boolean isBuilt;

    protected setContentCaptureSession(ExecutorFactory defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.getObbDir = (ExecutorFactory) defaultInstance.dispatchDisplayHint(4, null, null);
    }

    protected final void FourFUIInterfaceUserAction() {
        if (this.isBuilt) {
            this.getObbDir = this.getObbDir.copy();
            this.isBuilt = false;
        }
    }

    /**
     * Builds the message: its lists become immutable, and later setters work on a copy.
     */
    public final ExecutorFactory printStackTrace() {
        if (!this.isBuilt) {
            this.getObbDir.makeImmutable();
            this.isBuilt = true;
        }
        return this.getObbDir;
    }
}
