/*
 * Hands out a continuation that can be cancelled for a suspended call. It reuses the one cached in
 * a DispatchingContinuation's slot when it can, and otherwise builds a new one. The slot is
 * claimed with compare-and-set against a shared marker. A claimed continuation is reset to an
 * active state before it is returned. Any other case ends in a new ReusableContinuation, built in
 * mode 2 for dispatching callers and mode 1 for all others.
 */
package app;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableContinuations {
    /**
     * A claimed continuation is returned only after its reset. A detached one, or an empty slot,
     * leads to construction at the end.
     */
    public static final <T> ReusableContinuation<T> obtainCancellable(SuspendContinuation<? super T> continuation) {
        if (!(continuation instanceof DispatchingContinuation)) {
            return new ReusableContinuation<>(continuation, 1);
        }
        DispatchingContinuation dispatching = (DispatchingContinuation) continuation;
        ReusableContinuation claimed;
        // take the cached continuation, or mark the empty slot as claimed; spin while another claim is in progress
        claim:
        while (true) {
            Object current = DispatchingContinuation.reusableContinuationUpdater.get(dispatching);
            // An empty slot is marked claimed with a plain set. No continuation is reused in this
            // case, so the method goes on to create a new one.
            if (current == null) {
                DispatchingContinuation.reusableContinuationUpdater.set(dispatching, ContinuationSymbols.reusableClaimed);
                claimed = null;
                break;
            }
            if (current instanceof ReusableContinuation) {
                AtomicReferenceFieldUpdater updater = DispatchingContinuation.reusableContinuationUpdater;
                MarkerSymbol marker = ContinuationSymbols.reusableClaimed;
                // The compare-and-set is retried only while the slot still holds the same
                // continuation. Once the slot changes, the outer loop reads it again and
                // classifies it again.
                do {
                    if (updater.compareAndSet(dispatching, current, marker)) {
                        claimed = (ReusableContinuation) current;
                        break claim;
                    }
                } while (updater.get(dispatching) == current);
                continue;
            }
            // The claimed marker and any Throwable both keep the loop spinning. Any other value
            // throws.
            if (current != ContinuationSymbols.reusableClaimed && !(current instanceof Throwable)) {
                throw new IllegalStateException("Inconsistent state " + current);
            }
        }
        if (claimed != null) {
            DebugChecks.assertionsEnabled();
            DebugChecks.assertionsEnabled();
            Object state = ReusableContinuation.stateUpdater.get(claimed);
            DebugChecks.assertionsEnabled();
            // A completed state that carries an idempotent token is not reused. It is detached,
            // and a fresh continuation is built below.
            if (state instanceof CompletedState && ((CompletedState) state).idempotentToken != null) {
                claimed.detach();
            } else {
                // reset the claimed continuation to a fresh active state before reuse
                ReusableContinuation.decisionUpdater.set(claimed, 536870911);
                ReusableContinuation.stateUpdater.set(claimed, ContinuationStates.active);
                return claimed;
            }
        }
        return new ReusableContinuation<>(continuation, 2);
    }
}
