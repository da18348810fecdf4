package o;

/**
 * A collection of elements; ComponentSortable extends it.
 */
public interface ElementCollection {
}
