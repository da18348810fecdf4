/*
 * Single-method interface for objects that can be released.
 */
package o;

public interface Releasable {
    void release();
}
