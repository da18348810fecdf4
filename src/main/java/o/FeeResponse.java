package o;

/**
 * Reply of the transaction fee call: the amount, the payee's account name and the fee.
 */
public class FeeResponse {
    public TransactionsFee transactionsFee;

    public static class TransactionsFee {
        public long amount;
        public String accountName;
        public long transactionFee;
    }
}
