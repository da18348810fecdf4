package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker of a ComponentProvider: posted tasks run one after another on its own thread, so
 * work handed over from the main thread (a DelayedTask) runs off it.
 */
class ErrorInfo {
    private final ExecutorService executor;
    private volatile Thread thread;

    ErrorInfo() {
        this.executor = Executors.newSingleThreadExecutor(task -> {
            Thread worker = new Thread(task, "Measurement Worker");
            this.thread = worker;
            return worker;
        });
    }

    /** Queues the task behind the ones already posted. */
    final void post(Runnable task) {
        this.executor.execute(task);
    }

    /** Whether the caller runs on this worker's thread. */
    final boolean isWorkerThread() {
        return Thread.currentThread() == this.thread;
    }
}
