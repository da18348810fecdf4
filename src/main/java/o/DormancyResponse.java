package o;

/**
 * Reply to the reactivation request: the customer id, the OTP timeout in seconds and the SMS
 * sender of the OTP.
 */
public class DormancyResponse {
    public String customerId;
    public int otpTimeout;
    public String ufoneSender;
}
