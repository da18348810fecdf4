/*
 * Captures the arguments of a single event dispatch so that the call can be queued as a Runnable
 * and performed later. run passes every captured value to the target EventManager's dispatchEvent
 * in constructor order, with no checks or changes. The Bundle is kept by reference, so it is the
 * same object the caller supplied.
 */
package o;

import android.os.Bundle;

final class DispatchEventTask implements Runnable {
    final EventManager target;
    final String eventName;
    final String origin;
    final long timestamp;
    final Bundle params;
    final boolean flagA;
    final boolean flagB;
    final boolean flagC;
    final String extra;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.dispatchEvent(this.eventName, this.origin, this.timestamp, this.params, this.flagA, this.flagB, this.flagC, this.extra);
    }

    DispatchEventTask(EventManager deferred, String eventName, String origin, long timestamp, Bundle bundle, boolean flagA, boolean flagB, boolean flagC, String extra) {
        this.target = deferred;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = bundle;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.extra = extra;
    }
}
