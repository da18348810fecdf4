package o;

/**
 * The reply to getCardCvv.
 */
public class CardCvvResponse {
    public CardCvvResponseBean cardCvvResponseBean;
}
