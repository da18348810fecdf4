/*
 * Shared no-op handle: dispose does nothing, it has no parent and it refuses cancellation, so code
 * can hold it where a real handle is not needed.
 */
package o;

public final class NonDisposableHandle implements CancellableHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    private NonDisposableHandle() {
    }

    @Override // o.CancellableHandle
    public final void dispose() {
    }

    @Override // o.CancellableHandle
    public final ParentHandle getParent() {
        return null;
    }

    @Override // o.CancellableHandle
    public final boolean cancel(Throwable th) {
        // Returning false tells the caller that this handle did not handle the cancellation.
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
