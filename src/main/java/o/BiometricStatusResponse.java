package o;

/** The mobileAppUserBiometricStatus reply: the HRA message and the monthly limit before and after an upgrade. */
public final class BiometricStatusResponse {
    public Status mobileAppUserBiometricStatusResponseBean;

    public static final class Status {
        public String hraMessage;
        public String existingMonthlyLimit;
        public String newMonthlyLimit;
    }
}
