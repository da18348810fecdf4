package o;

/**
 * A request that carries only an amount (the loan repayment).
 */
public class AmountRequest extends BaseRequest {
    public String amount;
}
