package o;

/**
 * This is a plain mutable holder, and its field stays null until something assigns it.
 */
public final class CustomerLoanFeeResponse {
    public LoanFeeBean loanFeeResponseBean;
}
