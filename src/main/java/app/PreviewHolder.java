/*
 * Mutable pair holding one primary and one secondary item.
 */
package app;

public final class PreviewHolder {
    public PrimaryItem primaryItem;

    public SecondaryItem secondaryItem;
}
