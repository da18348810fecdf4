package o;

/**
 * The loan application: the amount taken.
 */
public class CreateCustomerLoanRequest extends BaseRequest {
    public String amount;
}
