package o;

/**
 * The registration OTP calls: verify the OTP that was typed, or ask for a new one. The instance
 * comes from the service holder that the screens look up at run time.
 */
public interface OtpService {
    getNotification verifyOtp(OtpVerificationRequest request);

    getNotification resendOtp(ResendOtpRequest request);
}
