package o;

import java.util.List;

/**
 * Plain data holder. lienStatus is a boxed Boolean, so it can be null.
 */
public final class CustomerLoansResponse {
    public Boolean lienStatus;
    public String lienMessage;
    public double totalDueLoanAmount;
    public List<CustomerLoan> customerLoansBean;
}
