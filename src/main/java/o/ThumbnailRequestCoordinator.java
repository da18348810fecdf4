/*
 * Coordinates two requests under an optional parent coordinator: a primary one in
 * dispatchDisplayHint, tracked by getObbDir, and a secondary one in setSplashScreenMessageColor,
 * tracked by setIconSize. Every state read and change holds the lock object passed to the
 * constructor. Start, clear and pause fan out to both requests. The permission checks defer first
 * to the parent and then mostly favour the primary. Only the primary's success or failure is
 * forwarded to the parent. Both request fields must be assigned before any call that uses them.
 */
package o;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, onCreate {

    /**
     * Primary request; its outcome is the one reported to the parent.
     */
    public volatile onCreate dispatchDisplayHint;

    /**
     * Lock supplied by the caller; all state access here synchronizes on it, so it can be shared
     * with the parent.
     */
    private final Object checkTaskCompleted;

    // True while dispatchDisplayHint() is starting both requests.
    private boolean starting;

    public volatile onCreate setSplashScreenMessageColor;

    /**
     * Parent coordinator; when null, each permission check treats the parent as allowing.
     */
    private final RequestCoordinator getDrawableState;

    private cancel setIconSize;

    private cancel getObbDir;

    public ThumbnailRequestCoordinator(Object obj, RequestCoordinator parent) {
        // Both states start CLEARED.
        this.getObbDir = cancel.CLEARED;
        this.setIconSize = cancel.CLEARED;
        this.checkTaskCompleted = obj;
        this.getDrawableState = parent;
    }

    /**
     * This and the next two state queries look only at the primary's state (RUNNING, CLEARED,
     * SUCCESS) and ignore the secondary's.
     */
    @Override
    public final boolean CrashlyticsBackgroundWorker3() {
        boolean z;
        synchronized (this.checkTaskCompleted) {
            z = this.getObbDir == cancel.RUNNING;
        }
        return z;
    }

    @Override
    public final boolean getObbDir() {
        boolean z;
        synchronized (this.checkTaskCompleted) {
            z = this.getObbDir == cancel.CLEARED;
        }
        return z;
    }

    @Override
    public final boolean setIconSize() {
        boolean z;
        synchronized (this.checkTaskCompleted) {
            z = this.getObbDir == cancel.SUCCESS;
        }
        return z;
    }

    /**
     * Allowed when the parent allows or is absent, and either the caller is the primary or the
     * primary has not succeeded; the secondary may apply results only until the primary succeeds.
     */
    @Override
    public final boolean getObbDir(onCreate other) {
        boolean z;
        synchronized (this.checkTaskCompleted) {
            z = (this.getDrawableState == null || this.getDrawableState.getObbDir(this)) && (other.equals(this.dispatchDisplayHint) || this.getObbDir != cancel.SUCCESS);
        }
        return z;
    }

    /**
     * Allowed only for the primary, only if the parent allows, and only while this coordinator's
     * cancel() is false.
     */
    @Override
    public final boolean cancel(onCreate other) {
        boolean z;
        synchronized (this.checkTaskCompleted) {
            z = (this.getDrawableState == null || this.getDrawableState.cancel(this)) && other.equals(this.dispatchDisplayHint) && !cancel();
        }
        return z;
    }

    /**
     * Allowed only for the primary, with parent approval, and not while the primary is PAUSED.
     */
    @Override
    public final boolean dispatchDisplayHint(onCreate other) {
        boolean z;
        synchronized (this.checkTaskCompleted) {
            z = (this.getDrawableState == null || this.getDrawableState.dispatchDisplayHint(this)) && other.equals(this.dispatchDisplayHint) && this.getObbDir != cancel.PAUSED;
        }
        return z;
    }

    /**
     * True if either child returns true; the secondary is asked first and can short-circuit the
     * primary.
     */
    @Override
    public final boolean cancel() {
        boolean z;
        synchronized (this.checkTaskCompleted) {
            z = this.setSplashScreenMessageColor.cancel() || this.dispatchDisplayHint.cancel();
        }
        return z;
    }

    /**
     * The secondary's success only updates its own state. The primary's success is marked SUCCESS
     * and reported to the parent, and the secondary is cleared unless its state's
     * checkTaskCompleted flag is set.
     */
    @Override
    public final void checkTaskCompleted(onCreate other) {
        synchronized (this.checkTaskCompleted) {
            if (other.equals(this.setSplashScreenMessageColor)) {
                this.setIconSize = cancel.SUCCESS;
            } else {
                this.getObbDir = cancel.SUCCESS;
                if (this.getDrawableState != null) {
                    this.getDrawableState.checkTaskCompleted(this);
                }
                if (!this.setIconSize.checkTaskCompleted) {
                    this.setSplashScreenMessageColor.getDrawableState();
                }
            }
        }
    }

    /**
     * A failure from anything other than the primary just marks the secondary FAILED and is not
     * reported; a primary failure is recorded and forwarded to the parent.
     */
    @Override
    public final void setSplashScreenMessageColor(onCreate other) {
        synchronized (this.checkTaskCompleted) {
            if (!other.equals(this.dispatchDisplayHint)) {
                this.setIconSize = cancel.FAILED;
                return;
            }
            this.getObbDir = cancel.FAILED;
            if (this.getDrawableState != null) {
                this.getDrawableState.setSplashScreenMessageColor(this);
            }
        }
    }

    /**
     * Walks up through the parents to the topmost coordinator; with no parent, this object is the
     * root.
     */
    @Override
    public final RequestCoordinator setSplashScreenMessageColor() {
        RequestCoordinator setSplashScreenMessageColor;
        synchronized (this.checkTaskCompleted) {
            setSplashScreenMessageColor = this.getDrawableState != null ? this.getDrawableState.setSplashScreenMessageColor() : this;
        }
        return setSplashScreenMessageColor;
    }

    /**
     * Starts the secondary first, unless the primary already succeeded or the secondary is already
     * running. It then starts the primary unless it is already running. If starting the secondary
     * leads back into getDrawableState() on this thread (the lock is reentrant), starting is
     * cleared and the primary is not started. The finally block resets the flag even if a start
     * throws.
     */
    @Override
    public final void dispatchDisplayHint() {
        synchronized (this.checkTaskCompleted) {
            this.starting = true;
            try {
                if (this.getObbDir != cancel.SUCCESS && this.setIconSize != cancel.RUNNING) {
                    this.setIconSize = cancel.RUNNING;
                    this.setSplashScreenMessageColor.dispatchDisplayHint();
                }
                if (this.starting && this.getObbDir != cancel.RUNNING) {
                    this.getObbDir = cancel.RUNNING;
                    this.dispatchDisplayHint.dispatchDisplayHint();
                }
            } finally {
                this.starting = false;
            }
        }
    }

    /**
     * Resets both states to CLEARED and clears both children; clearing starting also stops a start
     * already in progress from going on to the primary.
     */
    @Override
    public final void getDrawableState() {
        synchronized (this.checkTaskCompleted) {
            this.starting = false;
            this.getObbDir = cancel.CLEARED;
            this.setIconSize = cancel.CLEARED;
            this.setSplashScreenMessageColor.getDrawableState();
            this.dispatchDisplayHint.getDrawableState();
        }
    }

    /**
     * Pauses a child and marks it PAUSED only when its state's checkTaskCompleted flag is false;
     * children in other states are left unchanged.
     */
    @Override
    public final void indexOfChild() {
        synchronized (this.checkTaskCompleted) {
            if (!this.setIconSize.checkTaskCompleted) {
                this.setIconSize = cancel.PAUSED;
                this.setSplashScreenMessageColor.indexOfChild();
            }
            if (!this.getObbDir.checkTaskCompleted) {
                this.getObbDir = cancel.PAUSED;
                this.dispatchDisplayHint.indexOfChild();
            }
        }
    }

    /**
     * Compares against another coordinator of this type by comparing the paired children with
     * getDrawableState; a null child matches only a null child. It does not take the lock.
     */
    @Override
    public final boolean getDrawableState(onCreate other) {
        if (!(other instanceof ThumbnailRequestCoordinator)) {
            return false;
        }
        ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
        return (this.dispatchDisplayHint == null ? that.dispatchDisplayHint == null : this.dispatchDisplayHint.getDrawableState(that.dispatchDisplayHint)) && (this.setSplashScreenMessageColor == null ? that.setSplashScreenMessageColor == null : this.setSplashScreenMessageColor.getDrawableState(that.setSplashScreenMessageColor));
    }
}
