package o;

/**
 * The payment check's reply: the fee and the discount on it.
 */
public class CustomerValidationResponse {
    public long transactionFee;
    public long discountAmount;
}
