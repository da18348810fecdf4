/*
 * Carries a detection outcome: whether biometrics verified, plus a message.
 */
package o;

public class DetectionResult {
    public boolean biometricVerified;
    public String message;
}
