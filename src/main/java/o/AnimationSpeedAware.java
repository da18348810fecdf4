/*
 * A type whose animation speed can be set from a float.
 */
package o;

public interface AnimationSpeedAware {
    void setAnimationSpeed(float speed);
}
