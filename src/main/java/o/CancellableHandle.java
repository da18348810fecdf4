package o;

/**
 * A handle that can be disposed, names its parent, and can be cancelled with a cause.
 */
public interface CancellableHandle {
    void dispose();

    ParentHandle getParent();

    boolean cancel(Throwable th);
}
