package o;

/**
 * Verifies the reset-MPIN or level-update OTP: the OTP with the identity details of the flow, the
 * device model and the signature.
 */
public class OtpVerificationRequest {
    public String otp;
    public String mobileNumber;
    public String cnic;
    public String cnicIssuance;
    public String nadraPlaceOfBirth;
    public String deviceModel;
    public String signature;

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
