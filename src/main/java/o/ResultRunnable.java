/*
 * Runs a store query for the host's current session id and hands the result to a waiting thread
 * through a shared AtomicReference that also serves as the lock.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultRunnable implements Runnable {
    final AtomicReference result;

    final DeferredTask owner;

    @Override
    public final void run() {
        // The reference's monitor must be held to call notify, and the waiting thread must wait on
        // the same object.
        synchronized (this.result) {
            // The try/finally wakes the waiter even if the query throws, in which case the
            // reference keeps its earlier value.
            try {
                this.result.set(this.owner.host.getStore().query(this.owner.host.getSession().getId(), QueryScope.DEFAULT));
            } finally {
                // Wakes the thread waiting on the result
                this.result.notify();
            }
        }
    }

    ResultRunnable(DeferredTask deferred, AtomicReference atomicReference) {
        this.owner = deferred;
        this.result = atomicReference;
    }
}
