/*
 * Session state queries; clear, isActive and isValid each report a boolean.
 */
package o;

public interface SessionFlags {
    boolean clear();

    boolean isActive();

    boolean isValid();
}
