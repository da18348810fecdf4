/*
 * Runnable that calls execute while holding the owning GuardedExecutor's lock and sends runtime
 * exceptions to that executor's error handler.
 */
package o;

abstract class LockedTask implements Runnable {
    final GuardedExecutor lock;

    @Override
    public final void run() {
        GuardedExecutor.getLock(lock).lock();
        try {
            // Thread.interrupted also clears the interrupt flag, so an interrupted task skips its
            // work and consumes the flag.
            if (!Thread.interrupted()) {
                execute();
            }
        } catch (RuntimeException e) {
            GuardedExecutor.getErrorHandler(lock).handle(e);
        } finally {
            // Unlocking in finally releases the lock even when execute or the error handler
            // throws.
            GuardedExecutor.getLock(lock).unlock();
        }
    }

    protected abstract void execute();

    LockedTask(GuardedExecutor owner, ConstructorMarker marker) {
        this.lock = owner;
    }
}
