/*
 * Runnable that, when run, asks the host's service client to queue a user-properties fetch with
 * the stored reference, both strings and the flag.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class RequestFetchRunnable implements Runnable {
    final AtomicReference reference;
    final String firstString;
    final String secondString;
    final boolean flag;
    final EventManager host;

    @Override
    public final void run() {
        // The reference is handed over so the queued call can fill it with the result; the second
        // argument is always null here.
        this.host.context.serviceClient().queueGetUserPropertiesInternal(this.reference, null, this.firstString, this.secondString, this.flag);
    }

    RequestFetchRunnable(EventManager host, AtomicReference atomicReference, String unusedString, String firstString, String secondString, boolean flag) {
        this.host = host;
        this.reference = atomicReference;
        this.firstString = firstString;
        this.secondString = secondString;
        this.flag = flag;
    }
}
