package o;

/**
 * Full KYC details sent at LEVEL_6: identity, place of birth, next of kin, occupation, purpose and
 * income, the HRA details and the signature.
 */
public class LevelUpdateRequest {
    public String id;
    public String mobileNumber;
    public String cnic;
    public String birthPlace;
    public String registrationLevel;
    public String ufoneRequest;
    public String biometric;
    public String hra;
    public String hRAInfoBean;
    public String occupation;
    public String purposeOfAccount;
    public String sourceOfIncome;
    public String nextOfKinFirstName;
    public String nextOfKinLastName;
    public String nextOfKinContact;
    public String nextOfKinRelationship;
    public String nextOfKinCnic;
    public String nextOfKinAddress;
    public String nextOfKinGender;
    public String extraParameter;
    public String cnicIssuanceDate;
    public String signature;

    public void setExtraParameter(String extraParameter) {
        this.extraParameter = extraParameter;
    }
}
