/*
 * When a card is picked in an ItemPicker, the card at that position of the card list becomes the
 * selected one and its details are shown. Dismiss and cancel do nothing.
 */
package o;

final class CardPickerListener implements ItemPicker.Listener {
    private CardListActivity owner;

    CardPickerListener(CardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onItemSelected(ItemPicker.Selection selection) {
        CardListActivity activity = this.owner;
        activity.selectedCard = activity.cardListResponse.cardResponseBeanList.get(selection.position);
        this.owner.showSelectedCard();
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onCancel() {
    }
}
