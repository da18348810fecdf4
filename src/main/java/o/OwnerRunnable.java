/*
 * Runs the owner's callback, if it has one, under the owner's lock.
 */
package o;

final class OwnerRunnable implements Runnable {

    final CallbackOwner owner;

    @Override
    public final void run() {
        // The callback is read twice, but both reads happen inside the lock, so the null check and
        // the call see the same state.
        synchronized (CallbackOwner.getLock(owner)) {
            if (CallbackOwner.getCallback(owner) != null) {
                CallbackOwner.getCallback(owner).onEvent();
            }
        }
    }

    OwnerRunnable(CallbackOwner holder) {
        owner = holder;
    }
}
