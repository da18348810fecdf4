/*
 * Wraps a worker scheduler, built from pool sizes, a keep-alive time and a name, as a dispatcher.
 * Each dispatched runnable is handed to that scheduler, and close() closes it.
 */
package o;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine dispatcher over its own worker scheduler (getObbDir): the base of the shared default
 * dispatcher.
 */
public class ExecutorsRegistrarExternalSyntheticLambda3 extends convertLongToTwoByteBuffer implements Closeable {
    final WorkerScheduler getObbDir;

    public ExecutorsRegistrarExternalSyntheticLambda3(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.getObbDir = new WorkerScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public void setSplashScreenMessageColor(CoroutineContext context, Runnable runnable) {
        // The coroutine context is not read, so every task goes in tagged as non-blocking.
        this.getObbDir.setSplashScreenMessageColor(runnable, FirebaseAnalytics.NON_BLOCKING, false);
    }

    @Override
    public void close() {
        this.getObbDir.close();
    }
}
