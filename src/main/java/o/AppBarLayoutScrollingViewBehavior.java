/*
 * Runnable that forwards each run to update(true) on the ScheduledUpdater it was built with.
 */
package o;

public final class AppBarLayoutScrollingViewBehavior implements Runnable {
    private ScheduledUpdater target;

    public AppBarLayoutScrollingViewBehavior(ScheduledUpdater scheduledUpdater) {
        this.target = scheduledUpdater;
    }

    @Override
    public final void run() {
        this.target.update(true);
    }
}
