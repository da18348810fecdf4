/*
 * Holds a host, a string and a long so that a later run forwards them to CallbackHost.access$3000.
 */
package o;

final class DeferredCall implements Runnable {
    final CallbackHost owner;
    final String tag;
    final long value;

    @Override
    public final void run() {
        CallbackHost.access$3000(this.owner, this.tag, this.value);
    }

    DeferredCall(CallbackHost callbackHost, String str, long j) {
        this.owner = callbackHost;
        this.tag = str;
        this.value = j;
    }
}
