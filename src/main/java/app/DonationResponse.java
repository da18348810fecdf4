/*
 * Answer of a donation: its transaction details for the receipt and the app transaction record,
 * each under its response name.
 */
package app;

import o.MobileAppTransactions;
import o.ResponseData;

public final class DonationResponse {
    @ResponseData(name = "donationTransactionDetailsBean")
    public DonationTransaction donationTransactionDetailsBean;
    @ResponseData(name = "mobileAppTransactionsBean")
    private MobileAppTransactions mobileAppTransactionsBean;
}
