package o;

/**
 * Switches of measurement's integration with the instance id service.
 */
public interface IntegrationFlags {
    boolean isAvailable();

    boolean isFirebaseInstanceIdDisabled();
}
