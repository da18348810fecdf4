package o;

import java.util.function.Consumer;

/**
 * Takes each card of a fresh card list: the one on screen is replaced by its new state.
 */
final class CardEntryConsumer implements Consumer<CardInfo> {
    private final CardListCallback callback;

    CardEntryConsumer(CardListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(CardInfo card) {
        CardListActivity activity = callback.owner;
        if (activity.selectedCard != null && card.PAN != null && card.PAN.equals(activity.selectedCard.PAN)) {
            activity.selectedCard = card;
            activity.showSelectedCard();
        }
    }
}
