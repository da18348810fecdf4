/*
 * Declares one method, cancel, that takes no arguments and returns an Object.
 */
package o;

public interface UIHelper {
    Object cancel();
}
