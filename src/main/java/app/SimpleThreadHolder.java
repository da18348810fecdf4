/*
 * A ThreadHolder that reports whatever Thread it was given at construction.
 */
package app;

public final class SimpleThreadHolder extends ThreadHolder {
    private final Thread thread;

    public SimpleThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected final Thread getThread() {
        return this.thread;
    }
}
