package o;

/**
 * Told when the user removes one chosen entry (a visited location) from the EDD form's list.
 */
public interface ItemRemoveListener {
    void onItemRemoved(String cardControl);
}
