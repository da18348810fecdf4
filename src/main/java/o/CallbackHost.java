package o;

/**
 * Owns deferred calls: a DeferredCall runs later and hands its tag and value back here, and a
 * PendingCallback waits to be invoked once.
 */
public abstract class CallbackHost {
    public interface PendingCallback {
        void invoke();
    }

    protected abstract void onDeferredCall(String tag, long value);

    static void access$3000(CallbackHost host, String tag, long value) {
        host.onDeferredCall(tag, value);
    }
}
