package o;

/**
 * The vouchers request: the customer's id, empty when none is stored.
 */
public class CustomerIdRequest extends BaseRequest {
    public String customerId;
}
