package o;

/**
 * Interface with no members; implementing it adds no behavior.
 */
public interface Marker {
}
