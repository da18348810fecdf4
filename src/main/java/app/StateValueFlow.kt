/*
 * Holds one current value that collectors observe as a conflated stream, with null stored as a
 * marker. A writer swaps the value under the lock, then walks the allocated slots outside it,
 * marking each pending or resuming its suspended collector. The sequence counter lets one writer
 * run notification rounds on behalf of writers that arrive meanwhile. Each collect call owns a
 * slot, emits whenever the value changed, and suspends on that slot until woken.
 */
package app

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

internal class StateValueFlow<T>(state: Any) : SlotFlowBase(), MutableValueFlow<T>,
    CancellableValueFlow<T>, FusibleValueFlow<T> {
    private companion object {
        private val stateFieldUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateValueFlow::class.java, Any::class.java, "_state")
    }

    /**
     * Even while no notification runs and odd while a writer walks the slots; each update arriving
     * meanwhile adds 2, so it stays odd but changes, which makes the running writer loop again.
     */
    private var sequence = 0
    @Volatile
    private var _state: Any = state

    override fun createSlot(): FlowSlot {
        return StateSlot()
    }

    override fun createSlotArray(): Array<FlowSlot?> {
        // Created with the StateSlot element type, matching the Array<StateSlot?> cast that
        // updateState applies to getSlots().
        return arrayOfNulls<StateSlot>(2) as Array<FlowSlot?>
    }

    override fun getValue(): T {
        val nullMarker = StateMarkers.NULL
        val current = stateFieldUpdater.get(this)
        // Null values are stored as StateMarkers.NULL, so the marker is mapped back to null here.
        if (current === nullMarker) {
            return null as T
        }
        return current as T
    }

    override fun setValue(value: T) {
        updateState(value ?: StateMarkers.NULL)
    }

    private fun updateState(newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<FlowSlot?>?
        synchronized(this) {
            val atomicReferenceFieldUpdater = stateFieldUpdater

            // A value equal to the current one changes nothing and notifies nobody.
            if (atomicReferenceFieldUpdater.get(this) == newState) {
                return true
            }
            atomicReferenceFieldUpdater.set(this, newState)
            curSequence = sequence
            // an odd sequence means another call is already notifying the collectors
            if (curSequence and 1 != 0) {
                // Example: sequence 3 becomes 5; the writer running the round then sees 5 instead
                // of 3 and repeats the round, so this value is delivered.
                sequence = curSequence + 2
                return true
            }
            curSequence++
            sequence = curSequence
            curSlots = getSlots()
        }
        while (true) {
            val stateSlots = curSlots as Array<StateSlot?>?
            if (stateSlots != null) {
                for (slot in stateSlots) {
                    if (slot != null) {
                        // mark the slot as pending, waking its collector if it is suspended
                        val slotUpdater = StateSlot.slotStateUpdater
                        while (true) {
                            val slotState = slotUpdater.get(slot)
                            if (slotState == null || slotState === StateSlotMarkers.pending()) {
                                break
                            }
                            if (slotState === StateSlotMarkers.none()) {
                                if (slotUpdater.compareAndSet(slot, slotState, StateSlotMarkers.pending())) {
                                    break
                                }
                                continue
                            }
                            // Any other state is a suspended collector's continuation; it is
                            // swapped to none and resumed, and the collector then rereads the
                            // value.
                            if (slotUpdater.compareAndSet(slot, slotState, StateSlotMarkers.none())) {
                                (slotState as CancellableContinuationHandle<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val i2 = sequence
                // If no update arrived during the round, sequence turns even again and
                // notification ends; otherwise the round repeats with a fresh slot snapshot and
                // the new sequence.
                if (i2 == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = getSlots()
                curSequence = i2
            }
        }
    }

    override suspend fun emit(value: T) {
        updateState(value ?: StateMarkers.NULL)
    }

    override suspend fun collect(collector: ValueCollector<in T>): Nothing {
        val slot = allocateSlot() as StateSlot
        try {
            if (collector is SubscriptionCollector<*>) {
                collector.onSubscription()
            }
            val collectorJob = coroutineContext[CoroutineJob.Key]
            var oldState: Any? = null
            while (true) {
                val newState = stateFieldUpdater.get(this)
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // Only changed values are emitted, so rapid updates are conflated: a collector may
                // miss intermediate values but reads the latest one when it runs again.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === StateMarkers.NULL) null else newState) as T)
                    oldState = newState
                }
                // take the pending flag; suspend only when no update arrived meanwhile
                val previous = StateSlot.slotStateUpdater.getAndSet(slot, StateSlotMarkers.none())!!
                if (previous !== StateSlotMarkers.pending()) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                        val cont = CancellableContinuationHandle<Unit>(continuation.intercepted(), 1)
                        cont.initCancellability()
                        val slotUpdater = StateSlot.getSlotStateUpdater()
                        val none = StateSlotMarkers.none()
                        // A slot that is no longer none was marked pending by a writer after the
                        // getAndSet, so the continuation is resumed at once rather than left
                        // waiting.
                        while (!slotUpdater.compareAndSet(slot, none, cont)) {
                            if (slotUpdater.get(slot) === none) {
                                continue
                            }
                            cont.resume(Unit)
                            break
                        }
                        cont.getResult()
                    }
                }
            }
        } finally {
            // Runs on cancellation or a collector failure too, so the slot is always released.
            freeSlot(slot)
        }
    }
}
