package o;

/**
 * Request of the cities and card schemes of one card type.
 */
public class AddressRequest extends BaseRequest {
    public String idCardType;
}
