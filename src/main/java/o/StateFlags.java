/*
 * Two boolean queries: whether something is enabled and whether it is visible.
 */
package o;

public interface StateFlags {
    boolean isEnabled();

    boolean isVisible();
}
