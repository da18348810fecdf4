/*
 * Registration request body that adds mobile number, CNIC details, birth place, level and id
 * fields to BaseRequest.
 */
package app;

import o.BaseRequest;

public class RegistrationRequest extends BaseRequest {
    public String mobileNumber;

    private String otp;

    public String cnic;

    public String registrationLevel;
    public String ufoneRequest;
    public String cnicIssuanceDate;

    public String birthPlace;

    public String id;
}
