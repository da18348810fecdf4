package o;

/**
 * Base of the collection helpers; CollectionUtils adds the conversions.
 */
public class CollectionUtilsBase {
}
