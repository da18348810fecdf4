/*
 * Callback that takes an updated ItemWrapper together with an int id.
 */
package app;

public interface ItemListener {
    void onItemUpdated(ItemWrapper<?> initialValues, int id);
}
