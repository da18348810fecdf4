package app;

public final class TransactionDetails {
    @ResponseData(value = "cnicWalletTxnDetailsBean")
    public CnicWalletTxnDetails cnicWalletTxnDetailsBean;
    @ResponseData(value = "mobileAppTransactionsBean")
    private MobileAppTransactions mobileAppTransactionsBean;
}
