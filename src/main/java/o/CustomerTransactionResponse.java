package o;

/**
 * The reply to a payment: its transaction id and time.
 */
public class CustomerTransactionResponse {
    public long transactionId;
    public String dateAndTime;
}
