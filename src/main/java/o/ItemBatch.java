/*
 * Message holding a repeated item list and an int limit; the static helpers write its fields, and
 * dispatchDisplayHint answers numbered requests for a new instance, a builder or the shared
 * default.
 */
package o;

/**
 * Generated message built by ItemBatchBuilder: a batch of items and a limit.
 */
public final class ItemBatch extends ExecutorFactory {
    static final ItemBatch DEFAULT_INSTANCE = new ItemBatch();
    int limit;
    ProtobufList items = setRowOrderPreserved();

    static {
        dispatchDisplayHint(ItemBatch.class, DEFAULT_INSTANCE);
    }

    private ItemBatch() {
    }

    static void appendAll(ItemBatch batch, Iterable iterable) {
        ProtobufList current = batch.items;
        // When the current list reports false here, it is first swapped for the list that
        // setSplashScreenMessageColor returns, and the iterable is then appended to that
        // replacement.
        if (!current.dispatchDisplayHint()) {
            batch.items = setSplashScreenMessageColor(current);
        }
        setInstructionIndicator.dispatchDisplayHint(iterable, batch.items);
    }

    static void setLimit(ItemBatch batch, int limit) {
        batch.limit = limit;
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        // Codes 2, 7 and any other unlisted value return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ItemBatch();
            case 5:
                return new ItemBatchBuilder((BuilderAccess) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
