/*
 * Keeps two sets of callbacks keyed by integer order and runs them against a callback event.
 * runCallbacks first runs each edit callback in ascending key order, rolling back the event's data
 * when a callback rejects the change. It then runs each create callback in ascending key order and
 * ignores their results. addCallback files a callback into one map or the other by its type
 * string.
 */
package o;

import java.util.Collections;
import java.util.TreeMap;

public final class WithinAppServiceBinder {
    final TreeMap<Integer, CallbackFunction> editCallbacks = new TreeMap<>();
    final TreeMap<Integer, CallbackFunction> createCallbacks = new TreeMap<>();

    /**
     * Converts the callback's numeric result to an int; a non-numeric result becomes -1, which
     * callers treat like a rejection.
     */
    private static final int invokeCallback(DynamicLinkNavigationInfoParameters parameters, CallbackFunction callback, Value argument) {
        Value result;
        result = callback.invoke(parameters, Collections.singletonList(argument));
        if (result instanceof NumberValue) {
            return ValueConversions.toInt(result.getNumber().doubleValue());
        }
        return -1;
    }

    public final void runCallbacks(DynamicLinkNavigationInfoParameters parameters, CallbackEvent event) {
        CallbackFunction callback;
        // One wrapper around the event is built once and handed to every callback in both loops.
        Value argument = new CrashlyticsReportSession(event);
        for (Integer key : this.editCallbacks.keySet()) {
            // The snapshot is taken before each callback, so a rollback undoes only that
            // callback's changes.
            DataSnapshot snapshot = event.getData().snapshot();
            callback = this.editCallbacks.get(key);
            int result = invokeCallback(parameters, callback, argument);
            // Roll back the edit when the callback returns 2 or gives no number.
            if (result == 2 || result == -1) {
                event.restore(snapshot);
            }
        }
        for (Integer key2 : this.createCallbacks.keySet()) {
            CallbackFunction callback2 = this.createCallbacks.get(key2);
            invokeCallback(parameters, callback2, argument);
        }
    }

    public final void addCallback(String str, int i, CallbackFunction callback, String str2) {
        TreeMap<Integer, CallbackFunction> treeMap;
        if ("create".equals(str2)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(str2)) {
            treeMap = this.editCallbacks;
        } else {
            throw new IllegalStateException("Unknown callback type: ".concat(String.valueOf(str2)));
        }
        // A taken key is not overwritten: the callback goes after the highest key, e.g. keys {1,
        // 5} plus another at 1 stores it at 6.
        treeMap.put(treeMap.containsKey(Integer.valueOf(i)) ? treeMap.lastKey().intValue() + 1 : i, callback);
    }
}
