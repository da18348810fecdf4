/*
 * Extends BaseContract without declaring any members of its own.
 */
package app;

public interface ExtendedContract extends BaseContract {
}
