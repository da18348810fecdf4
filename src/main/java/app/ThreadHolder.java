package app;

/**
 * Something that runs on, and reports, one thread.
 */
public abstract class ThreadHolder {
    protected abstract Thread getThread();
}
