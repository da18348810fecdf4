package o;

import android.os.Process;

final class DynamiteThread extends Thread {
    DynamiteThread(ThreadGroup threadGroup, String str) {
        // The name argument is ignored; every instance is named "GmsDynamite".
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);
        // Park the thread at lowest priority until it is interrupted.
        synchronized (this) {
            try {
                // Only an interrupt exits; notify or spurious wakeups wait again.
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
