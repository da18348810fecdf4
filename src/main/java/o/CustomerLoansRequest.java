package o;

/** The getCustomerLoans request; it carries only the base fields. */
public class CustomerLoansRequest extends BaseRequest {
}
