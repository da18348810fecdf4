/*
 * Reports two separate flags: whether an implementer is active and whether it is enabled.
 */
package o;

public interface VisibilityChecker {
    boolean isActive();

    boolean isEnabled();
}
