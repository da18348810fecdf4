package o;

/**
 * The transaction of a bank transfer's reply (InterBankTransferResponse): its id and the time it was requested.
 */
public class FinancialTransactionBean {
    public long transactionId;
    public String requestDate;
}
