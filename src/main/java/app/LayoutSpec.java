/*
 * Holds a layout id, an int array and two Items. Equality and hashing use only layoutId, so two
 * specs with the same id match even when their values or items differ.
 */
package app;

public final class LayoutSpec {
    public final int[] values;
    public final int layoutId;
    public final Item[] items;

    public LayoutSpec(int i, int[] iArr, int i2, int i3, int i4) {
        this.layoutId = i;
        this.values = iArr;
        // Both Items share i4 as a float; they differ only in i2 versus i3.
        this.items = new Item[]{new Item(i2, (float) i4), new Item(i3, (float) i4)};
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof LayoutSpec)) {
            return false;
        }
        return this.layoutId == ((LayoutSpec) object).layoutId;
    }

    @Override
    public final int hashCode() {
        return this.layoutId;
    }
}
