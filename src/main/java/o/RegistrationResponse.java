package o;

/**
 * Reply to a place-of-birth or level update: the customer id, the OTP timeout in seconds and the
 * SMS sender of the OTP.
 */
public class RegistrationResponse {
    public String customerId;
    public int otpTimeOut;
    public String ufoneSender;
}
