package o;

/**
 * Base of the array helper classes; it holds no members of its own.
 */
public class RangesBase {
}
