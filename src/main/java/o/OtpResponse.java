package o;

/**
 * Reply to an OTP request or resend: the OTP timeout in seconds, as text.
 */
public class OtpResponse {
    public String otpTimeout;
}
