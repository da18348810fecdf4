package o;

/**
 * One finger sent to mobileAppUserBiometricVerification: its position code and Base64 WSQ template.
 * An HRA request also carries the next-of-kin and KYC answers.
 */
public class BiometricVerificationRequest extends BaseRequest {
    public String fingerIndex;
    public String fingerTemplate;
    public String hra;
    public String occupation;
    public String purposeOfAccount;
    public String nextOfKinFirstName;
    public String nextOfKinLastName;
    public String nextOfKinContact;
    public String nextOfKinGender;
    public String nextOfKinCnic;
    public String nextOfKinRelationship;
    public String nextOfKinAddress;
    public String sourceOfIncome;
    public String hraInfoBean;
}
