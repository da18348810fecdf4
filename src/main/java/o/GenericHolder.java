/*
 * Declares an empty generic class with one type parameter and no members.
 */
package o;

public class GenericHolder<T> {
}
