/*
 * Request data with public fields bundleId, msisdn, orderChannel and telcoId.
 */
package o;

public class OrderDetails extends PlainRequest {
    public long bundleId;
    public String msisdn;
    public String orderChannel;
    public long telcoId;
}
