/*
 * Declares three boolean queries that a source answers: set, pending and enabled.
 */
package o;

public interface FlagSource {
    boolean isSet();

    boolean isPending();

    boolean isEnabled();
}
