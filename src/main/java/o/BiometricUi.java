package o;

/**
 * The biometric UI type that LegacyBiometricUi extends without adding members.
 */
public class BiometricUi {
}
