/*
 * Lifecycle contract for a task that can be started, paused and cleared, and asked about its
 * state.
 */
package o;

public interface TrackedTask {
    boolean isRunning();

    boolean isFinished();

    void start();

    void clear();

    boolean isEquivalent(TrackedTask other);

    boolean isCleared();

    void pause();

    boolean hasResult();
}
