package o;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on threads of its own.
 */
public abstract class Scheduler {
    /**
     * Runs the task once after the delay; disposing the handle first drops it.
     */
    public abstract Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit);
}
