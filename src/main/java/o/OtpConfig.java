/*
 * Holds OTP settings: a generate flag, a timeout and a transaction id.
 */
package o;

public class OtpConfig {
    private Boolean generateOtp;
    public Integer otpTimeout;
    public Long transactionId;
}
