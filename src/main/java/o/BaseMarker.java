package o;

/**
 * Has no members, so extending it only tags a type.
 */
public interface BaseMarker {
}
