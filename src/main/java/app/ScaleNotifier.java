/*
 * Holds the current scale config and notifies registered listeners through their paired executors.
 * setTarget swaps the config under the lock and notifies listeners. Only a real change drops the
 * work queued on the main-thread handler. Notification copies the listener map under the lock and
 * reads the target scale. It then posts a task to the executor of each ScaleProvider.Listener in
 * the copy.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class ScaleNotifier extends ScaleProvider {
    private ScaleConfigs.Config current;
    /**
     * Guards current and the listener map. The lock is reentrant, so notifyListeners can take it
     * again while setTarget already holds it.
     */
    final Object lock = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PairMap<ObservableSource.Listener, Executor> listeners =
            new PairMap<>();

    public final void setTarget(ScaleConfigs.Config guard) {
        synchronized (this.lock) {
            // A new config clears every pending callback and notifies listeners. Setting the same
            // config again notifies listeners too.
            if (this.current != guard) {
                // Passing null removes every callback and message queued on this main-looper
                // handler.
                this.handler.removeCallbacksAndMessages(null);
                this.current = guard;
                notifyListeners();
            } else {
                notifyListeners();
            }
        }
    }

    private float getTargetScale() {
        synchronized (this.lock) {
            if (this.current != null) {
                return this.current.scale;
            }
            // Without a config the target scale falls back to 1.0.
            return 1.0f;
        }
    }

    private void notifyListeners() {
        SimplePairMap<ObservableSource.Listener, Executor> listeners =
                snapshotListeners();
        float targetScale = getTargetScale();
        for (int i = 0; i < listeners.size(); i++) {
            // Pairs are stored flat: the listener sits at even index 2i and its executor at 2i+1.
            // For example, the third pair uses indices 4 and 5.
            if (listeners.entries[i << 1] instanceof ScaleProvider.Listener) {
                final ScaleProvider.Listener listener =
                        (ScaleProvider.Listener) listeners.entries[i << 1];
                Executor executor = (Executor) listeners.entries[(i << 1) + 1];
                if (listener instanceof ScaleProvider.Listener) {
                    executor.execute(new Runnable() {
                        @Override
                        public final void run() {}
                    });
                }
            }
        }
    }

    private SimplePairMap<ObservableSource.Listener, Executor> snapshotListeners() {
        // Iteration runs on this copy, so a later change to the listener map does not affect the
        // current pass.
        SimplePairMap<ObservableSource.Listener, Executor> store = new SimplePairMap<>();
        synchronized (this.lock) {
            store.putAll(this.listeners);
        }
        return store;
    }
}
