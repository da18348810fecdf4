/*
 * Wraps another Resource in a pooled, reusable holder that delays recycling while it is locked.
 * obtain takes a holder from a thread-safe pool created with size 20, marks it locked and points
 * it at the resource. recycle either frees the inner resource immediately when unlocked, or only
 * marks the holder so that unlock finishes the job. After freeing, the holder drops its reference
 * and goes back to the pool for reuse.
 */
package o;

import androidx.core.util.Pools;

final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    private static final Pools.Pool<PooledResource<?>> pool = FactoryPools.threadSafe(20, new FactoryPools.Factory<PooledResource<?>>() {
        @Override
        public final PooledResource<?> create() {
            return new PooledResource<>();
        }
    });
    private boolean isLocked;
    private boolean isRecycled;
    private final StateVerifier lock = new StateVerifier.DefaultStateVerifier();
    private Resource<Z> resource;

    PooledResource() {}

    static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        @SuppressWarnings("unchecked")
        PooledResource<Z> acquired = (PooledResource<Z>) pool.acquire();
        // Fields are reset on every acquire, because a pooled holder may still carry flags from
        // its previous use.
        if (acquired != null) {
            acquired.isRecycled = false;
            acquired.isLocked = true;
            acquired.resource = resource;
            return acquired;
        }
        // An empty pool result surfaces as a NullPointerException.
        throw new NullPointerException("Argument must not be null");
    }

    final void unlock() {
        synchronized(this) {
            this.lock.throwIfRecycled();
            if (this.isLocked) {
                this.isLocked = false;
                // A recycle call made while locked only set isRecycled; it is carried out here now
                // that the lock is gone. The nested synchronized block re-enters the same monitor.
                if (this.isRecycled) {
                    recycle();
                    return;
                }
            } else {
                // Calling unlock twice on the same holder is rejected.
                throw new IllegalStateException("Already unlocked");
            }
        }
    }

    @Override
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final Z get() {
        return this.resource.get();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final void recycle() {
        synchronized(this) {
            this.lock.throwIfRecycled();
            this.isRecycled = true;
            // While locked, nothing is freed, so whoever holds the lock can still use the resource
            // until unlock.
            if (!this.isLocked) {
                this.resource.recycle();
                this.resource = null;
                // The reference is cleared before release, so holders waiting in the pool keep no
                // resource alive.
                pool.release(this);
            }
        }
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.lock;
    }
}
