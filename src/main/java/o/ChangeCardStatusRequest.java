package o;

/**
 * Block or unblock a card: the card and the status asked for.
 */
public class ChangeCardStatusRequest extends BaseRequest {
    public String cardNumber;
    public String cardStatus;
    public String channelId;
}
