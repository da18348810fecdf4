package o;

/**
 * Asks for a new OTP for the mobile number, with the identity details of the flow and the
 * signature.
 */
public class ResendOtpRequest {
    public String mobileNumber;
    public String mobileUniqueIdentifier;
    public String cnic;
    public String cnicIssuance;
    public String nadraPlaceOfBirth;
    public String signature;
}
