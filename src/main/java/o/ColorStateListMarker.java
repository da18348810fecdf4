/*
 * Declares an empty interface: implementing it adds a type but no methods.
 */
package o;

public interface ColorStateListMarker {
}
