package o;

/**
 * The service that sends the OTP of the dormancy and unblock flows. Its instance is reached only
 * through the program's hidden class lookups.
 */
public interface OtpApi {
    getNotification sendOtpRequest(OtpRequest request);
}
