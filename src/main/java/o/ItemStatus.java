/*
 * Read-only view of an item's enabled and selected flags.
 */
package o;

public interface ItemStatus {
    boolean isEnabled();

    boolean isSelected();
}
