package app;

/**
 * Reply to the mobile-number check. flow selects the next screen ("0" login, "1" message,
 * "2" dormant, "3" blocked, "4" message only, "5" OTP).
 */
public class VerifyUserResponse {
    public String flow;
    public String requestId;
    public String ufone;
    public String ufoneSender;
    public String otpTimeout;
    public String customerId;
}
