/*
 * Builds executor services on a given thread factory, either single-threaded or as a pool with
 * integer settings.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorServiceFactory {
    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int i);

    ExecutorService newThreadPool(int i, ThreadFactory threadFactory, int i2);
}
