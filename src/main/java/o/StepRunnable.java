/*
 * Moves a StepNavigator to one past the stored step; built with step 2, run() calls goToStep(3).
 */
package o;

public final class StepRunnable implements Runnable {
    private StepNavigator target;
    private int step;

    public StepRunnable(StepNavigator target, int step) {
        this.target = target;
        this.step = step;
    }

    @Override
    public final void run() {
        StepNavigator navigator = this.target;
        navigator.goToStep(this.step + 1);
    }
}
