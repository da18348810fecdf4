package o;

import kotlinx.coroutines.sync.Mutex;

/**
 * A coroutine lock, under the name this package uses: kotlinx.coroutines' Mutex.
 */
public interface LockHandle extends Mutex {
}
