/*
 * When run, sets the target's toggled state to true and then immediately back to false.
 */
package o;

public final class ToggleRunnable implements Runnable {
    private Toggleable target;

    @Override public final void run() {
        this.target.setToggled(true);
        this.target.setToggled(false);
    }

    public ToggleRunnable(Toggleable target) {
        this.target = target;
    }
}
