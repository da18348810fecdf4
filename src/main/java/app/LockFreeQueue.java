package app;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    /**
     * The string "_cur" must match the field name, otherwise class initialisation fails.
     */
    static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    private volatile Object _cur = new LockFreeQueueCore(8, false);

    public final int size() {
        Object cur = updater.get(this);

        long a = LockFreeQueueCore.stateUpdater.get((LockFreeQueueCore) cur);
        // The tail index sits in bits 30-59 of the state, the head index in the low 30 bits.
        int tail = (int) ((a & 0xfffffffc0000000L) >> 30);
        int head = (int) (a & 0x3fffffffL);
        // Masking to 30 bits keeps the count right after the indices wrap. For example, head
        // 0x3ffffffe and tail 2 give 4.
        return (tail - head) & 0x3fffffff;
    }

    public final void helpRemove() {
        while (true) {
            Object cur = updater.get(this);
            // Repeats until the current core accepts close(), moving any frozen core's contents to
            // a fresh copy first.
            if (((LockFreeQueueCore) cur).close()) {
                return;
            }
            Object next = ((LockFreeQueueCore) cur).allocateNextCopy(((LockFreeQueueCore) cur).markFrozen());

            // Switch to the next core unless another thread already replaced the current one.
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
            }
        }
    }

    public final boolean addLast(E element) {
        while (true) {
            Object cur = updater.get(this);
            int r = ((LockFreeQueueCore) cur).addLast(element);
            // 0 means added. 1 means the core must be frozen and copied before retrying. 2 rejects
            // the element. Any other code retries.
            if (r == 0) {
                return true;
            }
            if (r == 1) {
                Object next = ((LockFreeQueueCore) cur).allocateNextCopy(((LockFreeQueueCore) cur).markFrozen());

                // Switch to the next core unless another thread already replaced the current one.
                while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
                }
                continue;
            }
            if (r != 2) {
                continue;
            }

            return false;
        }
    }

    public final E removeFirst() {
        while (true) {
            Object cur = updater.get(this);
            Object result = ((LockFreeQueueCore) cur).removeFirstOrNull();
            // Any result other than REMOVE_FROZEN, including null, is returned. REMOVE_FROZEN
            // means the core is being replaced, so the remove is retried on the copy.
            if (result != LockFreeQueueCore.REMOVE_FROZEN) {

                return (E) result;
            }
            Object next = ((LockFreeQueueCore) cur).allocateNextCopy(((LockFreeQueueCore) cur).markFrozen());

            // Switch to the next core unless another thread already replaced the current one.
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
            }
        }
    }
}
