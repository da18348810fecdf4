package app;

/**
 * Answer of the donation call: the transaction under donationTransactionDetailsBean.
 */
public class DonationResponse {
    public DonationTransaction donationTransactionDetailsBean;
}
