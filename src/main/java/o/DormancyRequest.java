package o;

/**
 * Reactivation of a dormant account: CNIC and issue date for the OTP, then the OTP and the new
 * MPIN, with the request id of the flow and the signature.
 */
public class DormancyRequest {
    public String mobileNumber;
    public String cnic;
    public String cnicIssuance;
    public String requestId;
    public String channelId;
    public String otp;
    public String mpin;
    public String customerId;
    public String signature;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
