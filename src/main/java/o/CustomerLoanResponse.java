package o;

/**
 * Holds one loan details response; the field is null until it is set.
 */
public final class CustomerLoanResponse {
    public LoanResponse customerLoanDetailsResponseBean;
}
