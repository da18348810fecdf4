package o;

/**
 * Moves a stepped flow to the given step.
 */
public interface StepNavigator {
    void goToStep(int step);
}
