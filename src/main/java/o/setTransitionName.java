package o;

/**
 * The event loop that enroll makes for a thread that has none: it runs on that thread.
 */
final class setTransitionName extends setOnApplyWindowInsetsListener {
    final Thread thread;

    setTransitionName(Thread thread) {
        this.thread = thread;
    }
}
