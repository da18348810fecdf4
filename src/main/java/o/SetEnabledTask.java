/*
 * Runnable that captures a target and a boolean so that passing that boolean to the target's
 * getObbDir member can be deferred, for example by posting it to a thread.
 */
package o;

public final class SetEnabledTask implements Runnable {
    private setOffscreenPageLimit target;
    private boolean enabled;

    public final void run() {
        this.target.getObbDir.getDrawableState(this.enabled);
    }

    public SetEnabledTask(setOffscreenPageLimit setoffscreenpagelimit, boolean z) {
        this.target = setoffscreenpagelimit;
        this.enabled = z;
    }
}
