/*
 * Single-method interface for objects that report whether they are ready.
 */
package o;

public interface ReadinessCheck {
    public boolean isReady();
}
