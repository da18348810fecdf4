/*
 * Immutable record of a key, an enabled flag and a millisecond value, all fixed at construction.
 */
package o;

final class LicensingManager {
    final long timeoutMillis;
    final String key;

    final boolean enabled;

    LicensingManager(String name, boolean enabled, long startTimeMillis) {
        this.key = name;
        this.enabled = enabled;
        this.timeoutMillis = startTimeMillis;
    }
}
