package o;

/**
 * The transaction of a card order: its id and date.
 */
public class DebitCardLinkingBean {
    public long transactionId;
    public String requestDate;
}
