package o;

/**
 * Body of the cash-pickup reference check: the reference code the customer typed.
 */
public class CashPickupVerifyRequest extends BaseRequest {
    public String referenceNo;
}
