package o;

/**
 * Reply of the interBankFundTransferTransaction call of {@link ApiService}: the transfer's
 * transaction, whose id and date the bank transfer receipt shows.
 */
public class InterBankTransferResponse {
    public FinancialTransactionBean financialTransactionBean;
}
