/*
 * Reactivation request body: channel, CNIC details, mobile number, MPIN, OTP and request id.
 */
package o;

public class DormancyRequest extends BaseRequest {
    public String channelId;
    public String cnic;
    public String cnicIssuance;
    public String mobileNumber;
    public String mpin;
    public String otp;
    public String requestId;
}
