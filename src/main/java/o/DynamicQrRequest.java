package o;

/**
 * The request that ConfirmPaymentListener sends: the entered amount and the date reformatted as
 * dd-MMM-yy.
 */
public class DynamicQrRequest extends BaseRequest {
    public String amount;
    public String expiry;
}
