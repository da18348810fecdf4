/*
 * Queues ConstantsScionAnalytics items under a private lock object and later hands each one to a
 * listener. cancel() appends an item, creating the ArrayDeque on first use.
 * setSplashScreenMessageColor() claims a busy flag and polls one item at a time under the lock,
 * then runs each item outside the lock, clearing the flag once the queue is empty.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class setHorizontalStyle {
    private Queue<ConstantsScionAnalytics> setSplashScreenMessageColor;
    private boolean getDrawableState;
    private final Object dispatchDisplayHint = new Object();

    public final void cancel(ConstantsScionAnalytics analytics) {
        synchronized (this.dispatchDisplayHint) {
            if (this.setSplashScreenMessageColor == null) {
                this.setSplashScreenMessageColor = new ArrayDeque<>();
            }
            this.setSplashScreenMessageColor.add(analytics);
        }
    }

    // Drains the queue outside the lock; only one drain runs at a time.
    public final void setSplashScreenMessageColor(ISamplingReadyListener listener) {
        synchronized (this.dispatchDisplayHint) {
            // The queue stays null until the first cancel() call, so a drain requested before then
            // returns at once.
            if (this.setSplashScreenMessageColor == null || this.getDrawableState) {
                return;
            }
            this.getDrawableState = true;
        }
        while (true) {
            ConstantsScionAnalytics analytics;
            synchronized (this.dispatchDisplayHint) {
                analytics = (ConstantsScionAnalytics) this.setSplashScreenMessageColor.poll();
                if (analytics == null) {
                    this.getDrawableState = false;
                    return;
                }
            }
            // This runs without holding the lock, so the callback may call cancel() to enqueue
            // more items. The loop picks those up before it clears the flag.
            analytics.cancel(listener);
        }
    }
}
