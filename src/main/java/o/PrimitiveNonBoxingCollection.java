package o;

/**
 * Tags a list that stores primitives without boxing them.
 */
public interface PrimitiveNonBoxingCollection {
}
