package o;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The client side of measurement: it runs its tasks one after another on its own thread and
 * holds the measurement service once one is connected (null until then). An exception in a
 * task is logged and the task's failure hook runs; with disable set, later tasks only fail.
 */
public class MeasurementClient {
    final String tag = "FA";
    MeasurementDynamiteService service;
    volatile boolean disabled;
    private ExecutorService executor;

    public static MeasurementDynamiteService getService(MeasurementClient client) {
        return client.service;
    }

    public static MeasurementDynamiteService serviceOf(MeasurementClient client) {
        return client.service;
    }

    /** Queues the task behind the ones already given, on the client's one thread. */
    public final synchronized void runTask(MeasurementTask task) {
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor(threadFactory());
        }
        this.executor.execute(task);
    }

    /** Makes the client's thread. */
    ThreadFactory threadFactory() {
        return Executors.defaultThreadFactory();
    }

    /**
     * Logs an exception of a task; disable stops the tasks that follow, and the message says the
     * data of the task is lost.
     */
    final void onTaskError(Exception exception, boolean disable) {
        if (disable) {
            this.disabled = true;
        }
        Log.w(this.tag, "Error with data collection. Data lost.", exception);
    }
}
