package o;

final class ThreadPriorityRunnable implements Runnable {
    private final Runnable delegate;
    @Override // java.lang.Runnable
    public final void run() {
        // Priority 0 is the default priority. It is set on whichever thread runs the delegate,
        // before the delegate starts.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }

public ThreadPriorityRunnable(Runnable runnable, int i) {
    this.delegate = runnable;
}
}
