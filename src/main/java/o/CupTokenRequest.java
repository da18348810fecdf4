/*
 * Request data adding an account number, FCM token and OTP to BaseRequest.
 */
package o;

public class CupTokenRequest extends BaseRequest {
    public String accountNumber;
    public String fcmToken;
    public String otp;
}
