/*
 * Carries the fields of an OTP request as public values on top of BaseRequest; block and
 * generateOtp are Boolean objects, so they can be left null.
 */
package o;

public class OtpRequest extends BaseRequest {

    public Boolean block;

    public String otp;

    public String channelId;

    public String cardNumber;

    public String mobileNumber;

    public String cnic;

    public String cnicIssuance;

    public String requestId;

    public String id;

    public String registrationLevel;

    public String ufoneRequest;

    public String deepLink;

    public String referenceNo;

    public Boolean generateOtp;

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
}
