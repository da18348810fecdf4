package o;

import app.DonationTransaction;

public final class TransactionDetailsResponse {
    /**
     * Both annotation names match their field names exactly.
     */
    @ResponseData(name = "donationTransactionDetailsBean")
    public DonationTransaction donationTransactionDetailsBean;
    @ResponseData(name = "mobileAppTransactionsBean")
    private MobileAppTransactions mobileAppTransactionsBean;
}
