/*
 * Declares an empty interface; StatusResultCallback only stores an instance of it.
 */
package o;

public interface ResultFallback {
}
