package o;

/**
 * The event loop that enroll makes for a thread that has none: it runs on that thread.
 */
final class BlockingEventLoop extends setOnApplyWindowInsetsListener {
    final Thread thread;

    BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }
}
