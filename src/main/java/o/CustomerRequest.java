/*
 * Request payload that adds a public customer id field to BaseRequest.
 */
package o;

public class CustomerRequest extends BaseRequest {
    public String idCustomer;
}
