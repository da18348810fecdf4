package o;

/**
 * A view whose animation runs faster or slower by a speed factor.
 */
interface AnimationSpeedAware {
    void setAnimationSpeed(float speed);
}
