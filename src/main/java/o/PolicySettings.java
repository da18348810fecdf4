package o;

/**
 * Holds the policy modes that MethodPolicy names on a method.
 */
public final class PolicySettings {
    private PolicySettings() {
    }

    /**
     * The policy mode read from a MethodPolicy annotation.
     */
    public enum Mode {
    }
}
