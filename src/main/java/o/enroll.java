/*
 * Keeps one setOnApplyWindowInsetsListener per thread. getDrawableState creates it on first use,
 * cancel reads it without creating one, getObbDir clears it, and dispatchDisplayHint installs a
 * given object for the calling thread.
 */
package o;

public final class enroll {
    public static final enroll cancel = new enroll();
    /**
     * Because this is a ThreadLocal, each thread sees only the loop it created or was given.
     */
    private static final ThreadLocal<setOnApplyWindowInsetsListener> dispatchDisplayHint;

    static {
        new Symbol("ThreadLocalEventLoop");
        dispatchDisplayHint = new ThreadLocal<>();
    }

    private enroll() {
    }

    /**
     * On a thread's first call, creates a BlockingEventLoop bound to that thread and stores it.
     * Later calls on the same thread return that object.
     */
    public static setOnApplyWindowInsetsListener getDrawableState() {
        ThreadLocal<setOnApplyWindowInsetsListener> threadLocal = dispatchDisplayHint;
        setOnApplyWindowInsetsListener setonapplywindowinsetslistener = threadLocal.get();
        if (setonapplywindowinsetslistener != null) {
            return setonapplywindowinsetslistener;
        }
        setOnApplyWindowInsetsListener settransitionname = (setOnApplyWindowInsetsListener) new BlockingEventLoop(Thread.currentThread());
        threadLocal.set(settransitionname);
        return settransitionname;
    }

    /**
     * Returns null when the current thread has no loop, unlike getDrawableState, which creates
     * one.
     */
    public static setOnApplyWindowInsetsListener cancel() {
        return dispatchDisplayHint.get();
    }

    public static void getObbDir() {
        // After clearing, the next getDrawableState call on this thread builds a fresh
        // BlockingEventLoop.
        dispatchDisplayHint.set(null);
    }

    public static void dispatchDisplayHint(setOnApplyWindowInsetsListener setonapplywindowinsetslistener) {
        // Replaces the loop only for the calling thread, and later getDrawableState calls return
        // this object.
        dispatchDisplayHint.set(setonapplywindowinsetslistener);
    }
}
