/*
 * Holds two response sections, each bound by @ResponseData to the key of its own name.
 */
package app;

import o.ResponseData;

public final class TransactionDetails {
    @ResponseData(value = "cnicWalletTxnDetailsBean")
    public CnicWalletTxnDetails cnicWalletTxnDetailsBean;
    @ResponseData(value = "mobileAppTransactionsBean")
    private MobileAppTransactions mobileAppTransactionsBean;
}
