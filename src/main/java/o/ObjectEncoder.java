/*
 * Declares a single query, isEnabled, through which implementers report whether they are enabled.
 */
package o;

public interface ObjectEncoder {
    boolean isEnabled();
}
