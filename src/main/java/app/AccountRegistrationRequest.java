/*
 * Carries the fields of an account registration request as public strings on top of BaseRequest.
 * It has no methods, so callers fill the fields directly, and every value, including dates,
 * indexes and levels, travels as text.
 */
package app;

import o.BaseRequest;

public class AccountRegistrationRequest extends BaseRequest {
    public String id;
    public String mobileNumber;
    public String ufoneRequest;
    public String fingerTemplate;
    public String cnic;
    public String otp;
    public String fingerIndex;
    public String registrationLevel;
    private String templateType;
    public String biometric;
    public String occupation;
    public String purposeOfAccount;
    public String sourceOfIncome;
    public String hra;
    public String hRAInfoBean;
    public String birthPlace;
    public String cnicIssuanceDate;
    public String nextOfKinFirstName;
    public String nextOfKinLastName;
    public String nextOfKinGender;
    public String nextOfKinCnic;
    public String nextOfKinRelationship;
    public String nextOfKinAddress;
    public String nextOfKinContact;
}
