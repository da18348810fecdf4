package app;

/**
 * Receives each frame's value of a float animation, through AnimatedValueListener.
 */
public interface AnimatedValueTarget {
    void applyAnimatedValue(float value);
}
