/*
 * Cancels at most once and passes the cancellation on to an optional listener and a lazily created
 * platform CancellationSignal, all guarded by the instance monitor. cancel copies both targets
 * under the lock and invokes them outside it while running is true. setOnCancelListener waits for
 * that dispatch to end before it swaps the listener.
 */
package o;

import android.os.CancellationSignal;

@Deprecated
public final class CancellationHelper {
    private boolean canceled;
    private OnCancelListener onCancelListener;
    private Object cancellationSignal;
    private boolean running;

    public void cancel() {
        final OnCancelListener onCancelListener;
        final Object cancellationSignal;
        synchronized (this) {
            // Later calls return here, so the listener and signal are dispatched by cancel at most
            // once.
            if (canceled) {
                return;
            }
            canceled = true;
            running = true;
            onCancelListener = this.onCancelListener;
            cancellationSignal = this.cancellationSignal;
        }

        // Callbacks run outside the lock so they can call back into this object; running stays
        // true until the finally block clears it and wakes waiters.
        try {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (cancellationSignal != null) {
                ((CancellationSignal) cancellationSignal).cancel();
            }
        } finally {
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Blocks while a cancel is dispatching, so the listener is never swapped in the middle
            // of that dispatch.
            while (running) {
                try {
                    wait();
                } catch (InterruptedException ex) {
                }
            }

            // Setting the same listener again returns here without invoking it, even after
            // cancellation.
            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            // A new listener set after cancellation is invoked at once, outside the lock.
            if (!canceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }

    public Object getCancellationSignal() {
        synchronized (this) {
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                // A signal created after cancel is canceled immediately, so it matches the state
                // of this helper.
                if (canceled) {
                    ((CancellationSignal) cancellationSignal).cancel();
                }
            }
            return cancellationSignal;
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
