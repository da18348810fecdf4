package o;

/**
 * The payment check sent before a confirmation: who pays whom, the amount and the use case.
 */
public class CustomerValidationRequest extends BaseRequest {
    public String payeeId;
    public String payerId;
    public String amount;
    public String mobileAccountNumber;
    public String usecaseId;
}
