/*
 * Guarded block that, when executed, hands its stored items to the owner's store for processing
 * and returns null.
 */
package app;

public final class IterableTask implements SyncGuard.Block {
    private BatchOwner owner;
    private Iterable items;

    public IterableTask(BatchOwner owner, Iterable items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object execute() {
        BatchOwner owner = this.owner;
        Iterable items = this.items;
        owner.store.process(items);
        return null;
    }
}
