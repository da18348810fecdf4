package o;

public final class TransactionDetailsResponse {
    /**
     * Both annotation names match their field names exactly.
     */
    @ResponseData(name = "donationTransactionDetailsBean")
    public DonationTransactionDetailsBean donationTransactionDetailsBean;
    @ResponseData(name = "mobileAppTransactionsBean")
    private MobileAppTransactionsBean mobileAppTransactionsBean;
}
