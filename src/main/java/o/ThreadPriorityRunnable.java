package o;

final class ThreadPriorityRunnable implements Runnable {
    private final Runnable delegate;
    private final int priority;
    @Override // java.lang.Runnable
    public final void run() {
        // The requested priority is set on whichever thread runs the delegate,
        // before the delegate starts.
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }

public ThreadPriorityRunnable(Runnable runnable, int i) {
    this.delegate = runnable;
    this.priority = i;
}
}
