/*
 * Abstract contract for running work in the background or on the main thread, and for checking
 * whether the current thread is the main one.
 */
package o;

public abstract class TaskRunner {
    public abstract void runInBackground(Runnable runnable);

    public abstract void runOnMainThread(Runnable runnable);

    public abstract boolean isMainThread();
}
