package o;

/**
 * Plain data holder. Every field except totalClaimedAmount is a String, amount and dates included.
 */
public final class CouponItem {
    public String campaignId;
    public String campaignName;
    public String claimDate;
    public String customerId;
    public String callerId;
    public String id;
    public String useCaseId;
    public String useCaseName;
    public String amount;
    public String rewardType;
    public String status;
    public String campaignCustomerId;
    public String campaignExpiry;
    public int totalClaimedAmount;
}
