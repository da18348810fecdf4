/*
 * Keeps a pending count in remaining plus an optional queue of runnable items. runNext runs the
 * element returned by getObbDir when the queue is non-empty, and the delay methods report 0 when
 * there is work or Long.MAX_VALUE otherwise. increment raises the count and sets cancelled;
 * releaseCount lowers it, and once it reaches zero or below it calls DebugKt.getDrawableState and
 * then onFinished, but only if cancelled was set.
 */
package o;

import java.util.AbstractCollection;

public abstract class AbstractPendingTask extends convertLongToTwoByteBuffer {
    /**
     * Equals 2^32, so one releaseCount(true) drives any count below 2^32 to zero or below.
     */
    private static final long NOTHING = 4294967296L;
    boolean cancelled;
    public setTransitionVisibility<getColor<?>> pendingQueue;
    public long remaining;

    /**
     * Null and empty queues both give Long.MAX_VALUE; only a non-empty queue gives 0.
     */
    protected long peekDelay() {
        if (this.pendingQueue == null) {
            return Long.MAX_VALUE;
        }
        return !this.pendingQueue.isEmpty() ? 0 : Long.MAX_VALUE;
    }

    public long runAndGetDelay() {
        if (runNext()) {
            return 0;
        }
        return Long.MAX_VALUE;
    }

    public final boolean runNext() {
        if (this.pendingQueue == null) {
            return false;
        }
        // The isEmpty check comes first, so getObbDir is only called when an element exists.
        getColor<?> t = this.pendingQueue.isEmpty() ? null : (getColor) this.pendingQueue.getObbDir();
        if (t == null) {
            return false;
        }
        t.run();
        return true;
    }

    protected boolean isQueueEmpty() {
        return this.pendingQueue != null ? this.pendingQueue.isEmpty() : true;
    }

    @Override
    public final convertLongToTwoByteBuffer setPriority(int p) {
        LimitedDispatcherKt.setSplashScreenMessageColor(p);
        return this;
    }

    public static void release(AbstractPendingTask task) {
        task.releaseCount(false);
    }

    /**
     * The argument is ignored; the result is always 2^32.
     */
    static long unitWeight(boolean single) {
        return NOTHING;
    }

    /**
     * Setting cancelled here is what lets a later release to zero call onFinished.
     */
    public static void increment(AbstractPendingTask task) {
        task.remaining++;
        task.cancelled = true;
    }

    public final void releaseCount(boolean single) {
        // Example: remaining 1 with single false gives 0, which is not above 0, so the finish
        // steps run.
        this.remaining -= single ? NOTHING : 1;
        if (this.remaining > 0) {
            return;
        }
        DebugKt.getDrawableState();
        if (this.cancelled) {
            onFinished();
        }
    }

    public void onFinished() {
    }
}
