package app;

/**
 * The second item a PreviewHolder holds.
 */
public class SecondaryItem {
}
