/*
 * Declares no members, and being abstract it is created only through subclasses that supply T.
 */
package o;

public abstract class TypeMarker<T> {
}
