/*
 * Wraps one kotlinx.coroutines Mutex and forwards each LockHandle call to it unchanged, so lock
 * state, owner checks and suspension all live in that single mutex.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A LockHandle that hands every call on to a kotlinx.coroutines Mutex, locked at start if asked.
 */
final class LockHandleImpl implements LockHandle {
    private final Mutex mutex;

    LockHandleImpl(boolean locked) {
        // With locked true the mutex starts held, so tryLock returns false and lock suspends until
        // unlock is called.
        this.mutex = MutexKt.Mutex(locked);
    }

    @Override
    public final boolean isLocked() {
        return this.mutex.isLocked();
    }

    @Override
    public final boolean tryLock(Object owner) {
        return this.mutex.tryLock(owner);
    }

    @Override
    public final Object lock(Object owner, Continuation<? super Unit> continuation) {
        // Returns the mutex's own result, which may be the coroutine suspension marker, so callers
        // must treat this as a suspend call.
        return this.mutex.lock(owner, continuation);
    }

    @Override
    public final SelectClause2<Object, Mutex> getOnLock() {
        return this.mutex.getOnLock();
    }

    @Override
    public final boolean holdsLock(Object owner) {
        return this.mutex.holdsLock(owner);
    }

    @Override
    public final void unlock(Object owner) {
        // The mutex throws here if it is not locked, or if it is held by a different owner.
        this.mutex.unlock(owner);
    }
}
