package o;

/**
 * Holds a callback behind a lock: OwnerRunnable reads it under getLock and tells it of the event
 * when one is set.
 */
public class CallbackOwner {
    private final Object lock = new Object();
    private Callback callback;

    public CallbackOwner() {
    }

    /** Holds callback until clearCallback. */
    CallbackOwner(Callback callback) {
        this.callback = callback;
    }

    /** After this, OwnerRunnable tells no one. */
    final void clearCallback() {
        synchronized (lock) {
            callback = null;
        }
    }

    static Object getLock(CallbackOwner owner) {
        return owner.lock;
    }

    static Callback getCallback(CallbackOwner owner) {
        return owner.callback;
    }

    public interface Callback {
        void onEvent();
    }
}
