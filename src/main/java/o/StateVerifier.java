package o;

/**
 * Tells whether a pooled object is used after it went back to its pool (FactoryPools).
 */
public abstract class StateVerifier {
    /** Throws when the object has been released to its pool. */
    public abstract void throwIfRecycled();

    abstract void setRecycled(boolean recycled);

    public static final class DefaultStateVerifier extends StateVerifier {
        private volatile boolean isReleased;

        @Override
        public final void throwIfRecycled() {
            if (this.isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        final void setRecycled(boolean recycled) {
            this.isReleased = recycled;
        }
    }
}
