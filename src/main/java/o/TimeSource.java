package o;

/**
 * Clock readings in three forms. SessionTimerController records elapsedMillis as a task's start
 * time.
 */
public interface TimeSource {
    long currentMillis();

    long elapsedMillis();

    long nanoTime();

    /** The time now: the wall clock in milliseconds, as currentMillis gives it. */
    default long now() {
        return currentMillis();
    }
}
