package o;

import o.ProcessTransactionResponse.ProcessTransactionResponseBean;

public final class TransactionResponseHolder {

    /**
     * Plain holder whose field starts null until something assigns it.
     */
    public ProcessTransactionResponseBean processTransactionResponseBean;
}
