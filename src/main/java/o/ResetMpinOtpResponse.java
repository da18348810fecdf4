/*
 * A plain data holder with two string fields: an OTP timeout and a sender.
 */
package o;

public class ResetMpinOtpResponse {

    public String otpTimeout;

    public String ufoneSender;
}
