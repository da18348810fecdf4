package o;

public final class TransactionResponseHolder {

    /**
     * Plain holder whose field starts null until something assigns it.
     */
    public ProcessTransactionResponseBean processTransactionResponseBean;
}
