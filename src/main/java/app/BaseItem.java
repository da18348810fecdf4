package app;

/**
 * Base of list items; EmptyItem is its only subclass and adds nothing.
 */
public class BaseItem {
}
