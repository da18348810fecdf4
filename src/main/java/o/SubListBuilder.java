/*
 * Builder for an ItemList message that starts from the default instance. The setters call
 * copyOnWrite before each change, and the readers query the current instance.
 */
package o;

public final class SubListBuilder extends MessageBuilder {
    private SubListBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }

    public final SubListBuilder put(int i, ListItem item) {
        copyOnWrite();
        ItemList.access$3000((ItemList) this.instance, i, item);
        return this;
    }

    /**
     * Returns the list's name rather than a built message.
     */
    public final String build() {
        return ((ItemList) this.instance).getName();
    }

    public final SubListBuilder setName(String value) {
        copyOnWrite();
        ItemList.access$3100((ItemList) this.instance, value);
        return this;
    }

    public final ListItem get(int i) {
        return ((ItemList) this.instance).getItem(i);
    }

    public final int size() {
        return ((ItemList) this.instance).getItemCount();
    }

    /**
     * The marker argument is ignored, so this behaves like the private constructor.
     */
    SubListBuilder(BuilderAccess marker) {
        super(ItemList.DEFAULT_INSTANCE);
    }
}
