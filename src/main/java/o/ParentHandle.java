package o;

/**
 * The parent that a child handle reports to.
 */
public interface ParentHandle {
}
