/*
 * Turns on remove-on-cancel for an executor that is a ScheduledThreadPoolExecutor. The setter is
 * looked up by reflection once, in the static block, and invoked on each call.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RemoveOnCancelPolicyHelper {
    /**
     * Null when the lookup threw, for example on a runtime without the method; every call then
     * returns false.
     */
    private static final Method SET_REMOVE_ON_CANCEL_POLICY;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable th) {
            // Method unavailable; leave it null
        }
        SET_REMOVE_ON_CANCEL_POLICY = method;
    }

    /**
     * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found
     * and invoking it threw nothing; any other case, including a null executor, returns false.
     */
    public static final boolean trySetRemoveOnCancelPolicy(Executor executor) {
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            if (scheduledThreadPoolExecutor == null) {
                return false;
            }
            Method method = SET_REMOVE_ON_CANCEL_POLICY;
            if (method == null) {
                return false;
            }
            method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
