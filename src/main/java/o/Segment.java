package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A segment of maxSlots() slots in the list that SegmentList walks, numbered by id. Its counter
 * (read through cleanedAndPointersUpdater) counts the cleaned slots; a segment whose counter
 * reaches maxSlots() is removed.
 */
public abstract class Segment<S extends Segment<S>> extends Node<S> {
    public static final AtomicIntegerFieldUpdater<Segment> cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");

    public final long id;
    private volatile int cleanedAndPointers;

    protected Segment(long id, S prev) {
        super(prev);
        this.id = id;
    }

    public abstract int maxSlots();

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == maxSlots();
    }
}
