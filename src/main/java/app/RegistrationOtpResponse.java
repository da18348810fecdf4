package app;

/**
 * Reply to the registration OTP request: the OTP timeout in seconds, as text, and the SMS sender.
 */
public class RegistrationOtpResponse {
    public String otpTimeout;
    public String ufoneSender;
}
