package o;

/**
 * Marks the script value that sorting keeps after every other value (undefined): the sort
 * comparator tests for it.
 */
public interface Literal {
}
