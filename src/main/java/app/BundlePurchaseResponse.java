package app;

/**
 * Answer of the bundle purchase: the transaction under bundlesTransactionBean.
 */
public class BundlePurchaseResponse {
    public TransactionInfo bundlesTransactionBean;
}
