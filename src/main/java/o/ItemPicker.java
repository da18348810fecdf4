package o;

/**
 * A list picker's callbacks: the chosen position, or its dismissal or cancellation.
 */
public final class ItemPicker {
    private ItemPicker() {
    }

    public interface Listener {
        void onItemSelected(Selection selection);

        void onDismiss();

        void onCancel();
    }

    /** The picked row; its position indexes the list that the picker shows. */
    public static final class Selection {
        public final int position;

        public Selection(int position) {
            this.position = position;
        }
    }
}
