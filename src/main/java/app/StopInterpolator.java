package app;

/**
 * An interpolator that runs a motion profile to a stop: the position for an input, the velocity
 * at the last input, and whether the motion has stopped.
 */
public interface StopInterpolator {
    float getInterpolation(float input);

    float getVelocity();

    boolean isStopped();
}
