package o;

/**
 * The service that sends the OTP of the dormancy and unblock flows and resends the OTP dialog's. Its instance is reached only
 * through the program's hidden class lookups.
 */
public interface OtpApi {
    getNotification sendOtpRequest(OtpRequest request);

    getNotification requestOtp(OtpRequest request);
}
