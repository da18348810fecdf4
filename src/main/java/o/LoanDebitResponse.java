package o;

/**
 * The reply to a loan repayment.
 */
public class LoanDebitResponse {
    public long transactionId;
    public String dateAndTime;
}
