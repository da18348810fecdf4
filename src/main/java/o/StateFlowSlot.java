/*
 * Slot whose state lives in the volatile _state field, read and written through a shared
 * AtomicReferenceFieldUpdater. tryAcquire marks a free slot with Markers.taken(), and finish
 * resets it to null.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class StateFlowSlot  extends SlotBase {
    static final AtomicReferenceFieldUpdater<StateFlowSlot, Object> stateUpdater;


    @Override
    public final boolean tryAcquire(Object source) {
        Event event = (Event) source;

        // Null means the slot is free; a taken slot returns false and is left unchanged.
        boolean ret = stateUpdater.get(this) == null;

        if(ret){
            stateUpdater.set(this, Markers.taken());
        }
        return ret;
    }

    @Override
    public final Node[] finish(Object source) {
        Event event = (Event) source;
        stateUpdater.set(this, null);
        return Nodes.EMPTY;
    }

    public StateFlowSlot() {
    }

    static {
        // The string must match the field's name, or class initialization fails.
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");
        stateUpdater = newUpdater;
    }

    public static final AtomicReferenceFieldUpdater getStateUpdater() {
        return stateUpdater;
    }

    private volatile Object _state;
}
