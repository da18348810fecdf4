package o;

/**
 * Base of the request bodies sent to {@link ApiService}: each carries the customer id.
 */
public class BaseRequest {
    public String customerId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
