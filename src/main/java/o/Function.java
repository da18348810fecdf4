/*
 * A last-in, first-out pool of up to 256 objects. acquire gives back the most recently released
 * instance, or null when the pool is empty. release returns false once all slots are filled.
 * Instances are not checked for duplicates, and there is no locking.
 */
package o;

final class Function {

    interface Pool<T>  {

        T acquire();

        boolean release(T instance);

        void releaseAll(T[] instances, int count);
    }

    static final class SimplePool<T> implements Pool<T> {
        private final Object[] elements = new Object[256];
        private int size;

        @Override // o.Function.Pool
        public final T acquire() {
            int count = this.size;
            if (count <= 0) {
                return null;
            }
            int last = count - 1;
            T[] pool = (T[]) this.elements;
            T instance = pool[last];
            // Clearing the slot means the pool holds no reference to an instance it has handed
            // out.
            pool[last] = null;
            this.size = last;
            return instance;
        }

        @Override // o.Function.Pool
        public final boolean release(T instance) {
            int count = this.size;
            T[] pool = (T[]) this.elements;
            if (count >= pool.length) {
                return false;
            }
            pool[count] = instance;
            this.size = count + 1;
            return true;
        }

        @Override // o.Function.Pool
        public final void releaseAll(T[] instances, int count) {
            // Clamping keeps a count larger than the array from indexing past its end.
            if (count > instances.length) {
                count = instances.length;
            }
            for (int index = 0; index < count; index++) {
                T instance = instances[index];
                int current = this.size;
                T[] pool = (T[]) this.elements;
                // Instances beyond capacity are dropped without any signal.
                if (current < pool.length) {
                    pool[current] = instance;
                    this.size = current + 1;
                }
            }
        }
    }

}
