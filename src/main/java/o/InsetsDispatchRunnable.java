/*
 * Defers a call to CastClientImpl.access$4100 with the captured impl and target until the runnable
 * is executed.
 */
package o;

final class InsetsDispatchRunnable implements Runnable {
    private final CastClientImpl impl;
    private final DispatchTarget target;

    InsetsDispatchRunnable(DispatchOwner owner, CastClientImpl impl, DispatchTarget target) {
        this.impl = impl;
        this.target = target;
    }

    @Override
    public final void run() {
        CastClientImpl.access$4100(impl, target);
    }
}
