package o;

import java.util.ArrayList;

/**
 * The customer's campaign vouchers (getCampaignVouchers), also the reply to a reward claim: the
 * total claimed so far and the vouchers, open ("I") or used.
 */
public class CampaignResponse {
    public CouponItem claimedVoucherBean;
    public ArrayList<CouponItem> campaignTransactionBean;
}
