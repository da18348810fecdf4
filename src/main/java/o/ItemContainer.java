package o;

/**
 * A container of items that a StateHolder presents.
 */
public class ItemContainer {
}
