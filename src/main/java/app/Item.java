package app;

/**
 * One entry of a LayoutSpec: a value with its size.
 */
public final class Item {
    public final int value;
    public final float size;

    public Item(int value, float size) {
        this.value = value;
        this.size = size;
    }
}
