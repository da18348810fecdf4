package o;

/**
 * The CVV request of a card: its number and expiry.
 */
public class distance_cm_to_diopters extends BaseRequest {
    public String cardNumber;
    public String expiry;
}
