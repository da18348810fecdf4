/*
 * A FutureTask that reports a job failure before recording it. A handler from ExceptionHandlers
 * gets the throwable first; otherwise, when that level is enabled, it is logged under the GAv4
 * tag.
 */
package o;

import android.util.Log;

import java.util.concurrent.FutureTask;

final class ExecutorFutureTask extends FutureTask {
    final TrackerHolder tracker;

    ExecutorFutureTask(TrackerHolder trackerHolder, Runnable runnable, Object result) {
        super(runnable, result);
        this.tracker = trackerHolder;
    }

    @Override
    protected final void setException(Throwable th) {
        Thread.UncaughtExceptionHandler handler = ExceptionHandlers.getHandler(this.tracker.handlerSource);
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), th);
        } else if (Log.isLoggable("GAv4", 6)) {
            String valueOf = String.valueOf(th);
            // The extra 37 chars fit the fixed prefix text, so the builder need not grow.
            StringBuilder sb = new StringBuilder(valueOf.length() + 37);
            sb.append("MeasurementExecutor: job failed with ");
            sb.append(valueOf);
            Log.e("GAv4", sb.toString());
        }
        // Runs after reporting so the future still completes exceptionally and get() raises
        // ExecutionException.
        super.setException(th);
    }
}
