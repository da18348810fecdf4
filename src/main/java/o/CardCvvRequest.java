package o;

/**
 * The CVV request of a card: its number and expiry.
 */
public class CardCvvRequest extends BaseRequest {
    public String cardNumber;
    public String expiry;
}
