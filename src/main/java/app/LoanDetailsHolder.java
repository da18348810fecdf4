package app;

/**
 * Holds one loan details response; the field is null until it is set.
 */
public final class LoanDetailsHolder {
    public CustomerLoanDetailsResponse customerLoanDetailsResponseBean;
}
