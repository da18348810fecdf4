/*
 * Declares a subtype of Sequence that adds no members of its own.
 */
package o;

public interface setLinksClickable extends Sequence {
}
