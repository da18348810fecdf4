/*
 * Runs a callable that must produce a TaskScheduler and returns that scheduler. A null result is
 * turned into a NullPointerException, so callers never receive null.
 */
package o;

import java.util.concurrent.Callable;

public final class SettingsCacheremoveConfigs2 {
    public static TaskScheduler callNonNull(Callable<TaskScheduler> callable) {
        try {
            TaskScheduler scheduler = callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable th) {
            // Every throwable, including the null check above, goes through ThrowableUtil.wrap.
            throw ThrowableUtil.wrap(th);
        }
    }
}
