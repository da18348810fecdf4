/*
 * Request payload holding an amount, a customer vote and a numeric campaign id.
 */
package o;

public class ExtensionsData extends BaseRequest {
    public String amount;
    public String customerVote;
    public int campaignId;
}
