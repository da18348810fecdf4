/*
 * Contract for creating ExecutorService instances from a ThreadFactory and one or two int
 * settings.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, int i);

    ExecutorService newExecutor(int i, ThreadFactory threadFactory, int i2);
}
