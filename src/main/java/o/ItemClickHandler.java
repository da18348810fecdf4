package o;

/**
 * Handles a click on the item at a position.
 */
public interface ItemClickHandler {
    void onItemClick(int position);
}
