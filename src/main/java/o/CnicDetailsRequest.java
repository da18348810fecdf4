package o;

/**
 * CNIC details with the place of birth, sent to start the forgot-MPIN OTP.
 */
public class CnicDetailsRequest {
    public String cnic;
    public String cnicIssuance;
    public String mobileNumber;
    public String nadraPlaceOfBirth;
    public String signature;
}
