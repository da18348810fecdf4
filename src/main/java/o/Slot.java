package o;

import kotlinx.coroutines.ThreadContextElement;

/**
 * One thread-context element whose previous value a coroutine context saves and restores.
 */
interface Slot<S> extends ThreadContextElement<S> {
}
