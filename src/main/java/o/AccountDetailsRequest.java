/*
 * Request body extending BaseRequest that carries account details as plain strings: next of kin,
 * occupation, income source, account purpose, fingerprint data and hra fields.
 */
package o;

public class AccountDetailsRequest extends BaseRequest {
    public String fingerIndex;
    public String fingerTemplate;
    public String hra;
    public String hraInfoBean;
    public String nextOfKinAddress;
    public String nextOfKinCnic;
    public String nextOfKinContact;
    public String nextOfKinFirstName;
    public String nextOfKinGender;
    public String nextOfKinLastName;
    public String nextOfKinRelationship;
    public String occupation;
    public String purposeOfAccount;
    public String sourceOfIncome;
    /**
     * Package-private, unlike the other fields, so only code in package o can set it.
     */
    String templateType;
}
