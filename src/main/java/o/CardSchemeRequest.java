package o;

/**
 * Request of the card schemes (holder names, image, limit) of one card type.
 */
public class CardSchemeRequest extends BaseRequest {
    public String idCardType;
}
