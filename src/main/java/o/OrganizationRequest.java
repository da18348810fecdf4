/*
 * Request with amount and expiry, null until set, and a fixed order channel of "20".
 */
package o;

public class OrganizationRequest extends BaseRequest {
    public String amount = null;
    public String expiry = null;
    private String orderChannel = "20";

    @Override // o.BaseRequest
    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
