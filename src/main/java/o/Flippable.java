/*
 * Declares a single query telling whether an implementing object is flipped.
 */
package o;

public interface Flippable {
    boolean isFlipped();
}
