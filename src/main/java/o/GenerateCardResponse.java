package o;

/**
 * The reply to a card order: the transaction that generated the card.
 */
public class GenerateCardResponse {
    public DebitCardLinkingBean debitCardLinkingBean;
}
