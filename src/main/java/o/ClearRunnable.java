/*
 * Resets the held UserPropertyStore with the stored delay and the flag true, then has its owner's
 * service reset data through a new, empty AtomicReference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ClearRunnable implements Runnable {
    final UserPropertyStore deferred;
    final long delay;

    @Override // java.lang.Runnable
    public final void run() {
        this.deferred.reset(this.delay, true);
        this.deferred.owner.getService().resetData(new AtomicReference());
    }

    ClearRunnable(UserPropertyStore deferred, long delay) {
        this.deferred = deferred;
        this.delay = delay;
    }
}
