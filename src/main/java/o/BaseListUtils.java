package o;

/**
 * Base of the list helpers; ListUtils adds the list builders.
 */
public class BaseListUtils {
}
