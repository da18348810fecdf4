package o;

/**
 * The fee request of a loan amount.
 */
public class CustomerLoanFeeRequest extends BaseRequest {
    public String amount;
}
