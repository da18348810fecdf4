/*
 * Empty abstract generic base with no members.
 */
package app;

public abstract class TypedBase<T> {
}
