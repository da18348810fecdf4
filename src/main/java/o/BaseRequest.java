package o;

/**
 * Base of the request bodies sent to {@link ApiService}: each carries the customer id and the
 * signature over its values.
 */
public class BaseRequest {
    public String customerId;
    public String signature;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
