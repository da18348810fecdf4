package o;

public interface AnimationSpeedSetter {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void setAnimationSpeed(float speed);
}
