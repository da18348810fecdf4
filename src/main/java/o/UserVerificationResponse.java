package o;

/**
 * Response wrapper holding one biometric verification bean as a public field.
 */
public final class UserVerificationResponse {
    public BiometricVerificationBean mobileAppUserBiometricVerificationResponseBean;
}
