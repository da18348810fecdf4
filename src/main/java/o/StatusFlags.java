/*
 * Exposes three boolean queries: enabled, available and ready.
 */
package o;

public interface StatusFlags {
    public boolean isEnabled();

    public boolean isAvailable();

    public boolean isReady();
}
