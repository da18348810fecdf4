/*
 * Request of a customer's CNIC, issue date, mobile number and place of birth.
 */
package o;

public class CnicDetailsRequest extends PlainRequest {
    public String cnic;
    public String cnicIssuance;
    public String mobileNumber;
    public String nadraPlaceOfBirth;
}
