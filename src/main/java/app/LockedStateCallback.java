package app;

import android.os.Bundle;

/**
 * Every callback takes the holder's lock first and releases it in finally, so result and interrupt
 * state change under one lock.
 */
final class LockedStateCallback implements StateCallbacks {
    final LockedStateHolder owner;

    LockedStateCallback(LockedStateHolder holder, AccessMarker marker) {
        this.owner = holder;
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        // Saving state is treated as a successful result, the same path as onResult(SUCCESS).
        LockedStateHolder.getLock(this.owner).lock();
        try {
            LockedStateHolder.setResult(this.owner, ResultState.SUCCESS);
            LockedStateHolder.handleResult(this.owner);
        } finally {
            LockedStateHolder.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onInterrupted(int cause, boolean flag) {
        // Holding the lock keeps the pending-flag check and update together, so two interruptions
        // cannot both see the flag as clear.
        LockedStateHolder.getLock(this.owner).lock();
        try {
            // A pending interruption is handed to the holder, otherwise it is marked and passed to the listener
            if (LockedStateHolder.isInterruptPending(this.owner)) {
                LockedStateHolder.setInterruptPending(this.owner, false);
                LockedStateHolder.notifyInterrupted(this.owner, cause, flag);
                return;
            }
            LockedStateHolder.setInterruptPending(this.owner, true);
            LockedStateHolder.getListener(this.owner).onSuspended(cause);
        } finally {
            LockedStateHolder.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onResult(ResultState result) {
        // The stored result and its handling happen under one lock hold, so no other callback runs
        // between them.
        LockedStateHolder.getLock(this.owner).lock();
        try {
            LockedStateHolder.setResult(this.owner, result);
            LockedStateHolder.handleResult(this.owner);
        } finally {
            LockedStateHolder.getLock(this.owner).unlock();
        }
    }
}
