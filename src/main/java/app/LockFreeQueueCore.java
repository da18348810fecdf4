package app;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * One fixed-size ring of a LockFreeQueue. Its state word holds the head index (bits 0-29), the
 * tail index (bits 30-59), a frozen bit (60) and a closed bit (61). A frozen ring takes no more
 * changes: the queue copies its elements into a next ring and carries on there. Changes to one
 * ring are serialized on the ring itself; the queue swaps rings without a lock.
 */
final class LockFreeQueueCore<E> {
    static final int ADD_SUCCESS = 0;
    static final int ADD_FROZEN = 1;
    static final int ADD_CLOSED = 2;

    /** Returned by removeFirstOrNull when the ring is frozen and the queue must move on. */
    static final Object REMOVE_FROZEN = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };

    private static final long INDEX_MASK = 0x3fffffffL;
    private static final int TAIL_SHIFT = 30;
    private static final long TAIL_MASK = INDEX_MASK << TAIL_SHIFT;
    private static final long FROZEN_BIT = 1L << 60;
    private static final long CLOSED_BIT = 1L << 61;

    static final AtomicLongFieldUpdater<LockFreeQueueCore> stateUpdater =
            AtomicLongFieldUpdater.newUpdater(LockFreeQueueCore.class, "_state");

    private volatile long _state;
    private final int capacity;
    private final int mask;
    private final boolean singleConsumer;
    private final Object[] slots;

    /**
     * The capacity must be a power of two, so that ring positions stay right when the 30-bit
     * indices wrap.
     */
    LockFreeQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.mask = capacity - 1;
        this.singleConsumer = singleConsumer;
        this.slots = new Object[capacity];
        if (capacity <= 0 || (capacity & this.mask) != 0) {
            throw new IllegalStateException("Check failed.");
        }
    }

    private static int head(long state) {
        return (int) (state & INDEX_MASK);
    }

    private static int tail(long state) {
        return (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
    }

    /**
     * Adds at the tail: ADD_SUCCESS, ADD_FROZEN when the ring is frozen or full (the queue then
     * freezes it and copies it into a larger one), or ADD_CLOSED.
     */
    synchronized int addLast(E element) {
        long state = this._state;
        if ((state & CLOSED_BIT) != 0) {
            return ADD_CLOSED;
        }
        if ((state & FROZEN_BIT) != 0) {
            return ADD_FROZEN;
        }
        int head = head(state);
        int tail = tail(state);
        if (((tail - head) & INDEX_MASK) >= this.capacity) {
            return ADD_FROZEN;
        }
        this.slots[tail & this.mask] = element;
        long nextTail = ((long) (tail + 1) & INDEX_MASK) << TAIL_SHIFT;
        stateUpdater.set(this, (state & ~TAIL_MASK) | nextTail);
        return ADD_SUCCESS;
    }

    /**
     * Takes the head element, null when the ring is empty, or REMOVE_FROZEN when it is frozen.
     */
    synchronized Object removeFirstOrNull() {
        long state = this._state;
        if ((state & FROZEN_BIT) != 0) {
            return REMOVE_FROZEN;
        }
        int head = head(state);
        if (head == tail(state)) {
            return null;
        }
        Object element = this.slots[head & this.mask];
        this.slots[head & this.mask] = null;
        stateUpdater.set(this, (state & ~INDEX_MASK) | ((long) (head + 1) & INDEX_MASK));
        return element;
    }

    /**
     * Closes the ring to further adds. A frozen ring cannot be closed: false tells the queue to
     * move to the next ring and close that one.
     */
    synchronized boolean close() {
        long state = this._state;
        if ((state & CLOSED_BIT) != 0) {
            return true;
        }
        if ((state & FROZEN_BIT) != 0) {
            return false;
        }
        stateUpdater.set(this, state | CLOSED_BIT);
        return true;
    }

    /**
     * Freezes the ring and returns its state word as frozen.
     */
    synchronized long markFrozen() {
        long state = this._state | FROZEN_BIT;
        stateUpdater.set(this, state);
        return state;
    }

    /**
     * A new ring holding this ring's elements in order, twice as large when this one is full; it
     * keeps the closed bit and is not frozen.
     */
    synchronized LockFreeQueueCore<E> allocateNextCopy(long state) {
        int head = head(state);
        int tail = tail(state);
        int size = (int) ((tail - head) & INDEX_MASK);
        LockFreeQueueCore<E> next = new LockFreeQueueCore<>(size >= this.capacity ? this.capacity * 2 : this.capacity, this.singleConsumer);
        for (int i = 0; i < size; i++) {
            next.slots[i] = this.slots[(head + i) & this.mask];
        }
        stateUpdater.set(next, (state & CLOSED_BIT) | ((long) size << TAIL_SHIFT));
        return next;
    }
}
