/*
 * Request body claiming a campaign reward for a customer, with type and amount.
 */
package o;

public class ClaimRequest extends BaseRequest {
    public String campaignId;
    public String campaignCustomerId;
    public String rewardType;
    public String amount;
}
