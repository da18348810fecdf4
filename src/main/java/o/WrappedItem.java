package o;

/**
 * An item that a Wrapper holds.
 */
public class WrappedItem {
}
