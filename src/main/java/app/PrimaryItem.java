package app;

/**
 * The first item a PreviewHolder holds.
 */
public class PrimaryItem {
}
