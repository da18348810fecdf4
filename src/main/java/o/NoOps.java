package o;

/**
 * Shared do-nothing callbacks.
 */
final class NoOps {
    /** A runnable that does nothing. */
    static final Runnable RUNNABLE = new Runnable() {
        @Override
        public final void run() {
        }

        @Override
        public final String toString() {
            return "EmptyRunnable";
        }
    };

    private NoOps() {
    }
}
