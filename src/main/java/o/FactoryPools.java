package o;

import androidx.core.util.Pools;

/**
 * Pools that make a new object when none is idle, and mark each object released while it sits in
 * the pool, so that a use after release is caught by its StateVerifier.
 */
public final class FactoryPools {
    private FactoryPools() {
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    /** A pool of at most size idle objects, safe to share between threads. */
    public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
        return new FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory);
    }

    private static final class FactoryPool<T extends Poolable> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;

        FactoryPool(Pools.Pool<T> pool, Factory<T> factory) {
            this.pool = pool;
            this.factory = factory;
        }

        @Override
        public T acquire() {
            T acquired = this.pool.acquire();
            if (acquired == null) {
                acquired = this.factory.create();
            }
            acquired.getVerifier().setRecycled(false);
            return acquired;
        }

        @Override
        public boolean release(T instance) {
            instance.getVerifier().setRecycled(true);
            return this.pool.release(instance);
        }
    }
}
