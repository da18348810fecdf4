package o;

/**
 * One of the two types that ContentSource joins.
 */
public interface BaseSource {
}
