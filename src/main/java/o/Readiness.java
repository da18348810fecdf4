/*
 * Exposes a single check of whether something is ready.
 */
package o;

public interface Readiness {
    boolean isReady();
}
