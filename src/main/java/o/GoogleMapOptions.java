/*
 * A disposable that wraps a Runnable and runs it when cancelled. toString shows whether the held
 * reference is null, which counts as disposed, together with the reference itself.
 */
package o;

public final class GoogleMapOptions extends ReferenceDisposable {
    @Override // o.ReferenceDisposable
    protected final void cancel(Object obj) {
        ((Runnable) obj).run();
    }

    public GoogleMapOptions(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ')';
    }
}
