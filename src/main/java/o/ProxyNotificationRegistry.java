package o;

/**
 * The registrar a ProxyNotificationHolder belongs to; defaultValue is its starting count.
 */
public class ProxyNotificationRegistry {
    static final int defaultValue = 0;
}
