/*
 * Request body extending BaseRequest with a mobile number and device identifier.
 */
package o;

public class MobileRequest extends BaseRequest {

    private String requestId;
    public String mobileNumber;
    public String mobileUniqueIdentifier;
}
