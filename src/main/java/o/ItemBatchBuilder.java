/*
 * Chains changes onto an ItemBatch through its static helpers. Each setter calls ensureMutable
 * before changing the instance and returns this.
 */
package o;

public final class ItemBatchBuilder extends MessageBuilder {
    private ItemBatchBuilder() {
        super(ItemBatch.DEFAULT_INSTANCE);
    }

    /**
     * The access argument is not used; this builds the same default-backed builder as the private
     * constructor.
     */
    ItemBatchBuilder(BuilderAccess access) {
        super(ItemBatch.DEFAULT_INSTANCE);
    }
    
    public final ItemBatchBuilder addAll(final Iterable iterable) {
        this.ensureMutable();
        ItemBatch.appendAll((ItemBatch) this.instance, iterable);
        return this;
    }

    public final ItemBatchBuilder setLimit(final int n) {
        this.ensureMutable();
        ItemBatch.setLimit((ItemBatch) this.instance, n);
        return this;
    }
}
