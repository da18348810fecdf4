/*
 * Collects disposable handles so they can be ended in one step. A volatile flag and the object's
 * lock guard the list: add stores a handle only while the flag is clear, and dispatchDisplayHint
 * sets the flag and takes the list in one locked step, so a handle is either stored or disposed at
 * once, never lost.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the subscriptions of a screen so they can be disposed together; a handle added after
 * that is disposed at once.
 */
public final class CompositeDisposable implements AndroidExecutorsUIThreadExecutor {
    private List<AndroidExecutorsUIThreadExecutor> handles = new ArrayList<>();
    private volatile boolean disposed;

    public final boolean add(AndroidExecutorsUIThreadExecutor handle) {
        if (handle == null) {
            throw new NullPointerException("handle is null");
        }
        // The unlocked read skips the lock once disposed. The second read under the lock catches a
        // dispose that ran in between.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    this.handles.add(handle);
                    return true;
                }
            }
        }
        // Reached only after disposal; the caller's handle ends here, and false tells it the
        // handle was not stored.
        handle.dispatchDisplayHint();
        return false;
    }

    @Override
    public final void dispatchDisplayHint() {
        List<AndroidExecutorsUIThreadExecutor> toDispose;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            toDispose = this.handles;
            this.handles = null;
        }
        // Runs outside the lock. Each failure goes to ErrorHooks, so one bad handle does not stop
        // the rest.
        for (AndroidExecutorsUIThreadExecutor handle : toDispose) {
            try {
                handle.dispatchDisplayHint();
            } catch (Throwable th) {
                ErrorHooks.onError(th);
            }
        }
    }
}
