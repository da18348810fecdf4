/*
 * Runs as a repeating task on the getDrawableState state inherited from getCode: each run asks for
 * the next delay, records the next due time, reschedules itself and posts handler messages.
 */
package o;

import java.util.concurrent.TimeUnit;

final class supportNavigateUpTo extends getCode {
    supportNavigateUpTo(defaultget owner) {
        super(owner);
    }

    @Override
    public final void getObbDir() {
        long delay = getDrawableState.setIpadBundleId.amI_(getDrawableState.cancel_3);
        // A negative delay stops the cycle: the due time becomes Long.MIN_VALUE and the
        // getDrawableState flag is cleared.
        if (delay >= 0) {
            getDrawableState.checkTaskCompleted = android.os.SystemClock.uptimeMillis() + delay;
            if (getDrawableState.isVisible() && getDrawableState.getDrawableState && !getDrawableState.dispatchDisplayHint) {
                // The task is taken out of the executor queue and then scheduled again for delay
                // milliseconds, with the returned future kept in CrashlyticsBackgroundWorker3.
                getDrawableState.setSplashScreenMessageColor.remove(this);
                getDrawableState.CrashlyticsBackgroundWorker3 = getDrawableState.setSplashScreenMessageColor.schedule(this, delay, TimeUnit.MILLISECONDS);
            }

            if (!getDrawableState.indexOfChild.isEmpty()) {
                int current = getDrawableState.setIpadBundleId.setSplashScreenMessageColor();
                int last = getDrawableState.setIpadBundleId.checkTaskCompleted() - 1;
                // A message is posted at the due time only when the current position equals the
                // last index, e.g. position 4 when the count is 5.
                if (current == last) {
                    getDrawableState.getObbDir.sendEmptyMessageAtTime(getDrawableState.getObbDir(), getDrawableState.checkTaskCompleted);
                }
            }
        } else {
            getDrawableState.checkTaskCompleted = Long.MIN_VALUE;
            getDrawableState.getDrawableState = false;
        }

        if (getDrawableState.isVisible()) {
            // While visible, a -1 message is sent unless one is already queued, so repeated runs
            // do not stack duplicates.
            if (!getDrawableState.getObbDir.hasMessages(-1)) {
                getDrawableState.getObbDir.sendEmptyMessageAtTime(-1, 0L);
            }

        }
    }
}
