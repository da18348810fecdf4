package o;

/**
 * Unblock of a blocked account: mobile number, CNIC and dates, the place of birth and the request
 * id of the flow; at the end the OTP and the new MPIN; the channel and the signature.
 */
public class UnblockRequest {
    public String mobileNumber;
    public String cnic;
    public String cnicIssuance;
    public String dob;
    public String placeOfBirth;
    public String requestId;
    public String unblockRequest;
    public String otp;
    public String mpin;
    public String channelId;
    public String signature;
}
