package o;

/**
 * Customer verification: CNIC, date, mobile number, place of birth and channel.
 */
public class CustomerVerificationRequest {
    public String cnic;
    public String dob;
    public String mobileNumber;
    public String placeOfBirth;
    public String channelId;
    public String signature;
}
