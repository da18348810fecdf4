package o;

/**
 * CNIC check of the forgot-MPIN flow: CNIC, issue date, mobile number and signature.
 */
public class CnicVerificationRequest {
    public String cnic;
    public String cnicIssuance;
    public String mobileNumber;
    public String signature;
}
