package o;

/**
 * Base of the array helpers (ArrayAccess adds its static helpers to it).
 */
public class ArrayUtilsBase {
}
