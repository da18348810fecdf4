/*
 * Holds a message-style record made of a labelled list of invokeAll items, a bit-flag word and
 * several booleans. One shared default instance is registered with ExecutorFactory when the class
 * loads. The static setters change the items and the label, the dispatch method answers numbered
 * requests from the base class, and the remaining methods read the state.
 */
package o;

import java.util.List;

public final class subList extends ExecutorFactory {
    static final subList DEFAULT_INSTANCE;
    int flags;
    private boolean initialized;
    String label = "";
    ProtobufList items = setRowOrderPreserved();
    private newPausableExecutorService executor;
    private boolean paused;
    private boolean enabled;
    private int sizeHint;
    private boolean running;

    private subList() {
    }

    /**
     * Replaces the element at an existing index, following List.set, so an index outside the
     * current size cannot append an item.
     */
    static void setItem(subList list, int index, invokeAll item) {
        // rejects a null item
        item.getClass();
        ProtobufList current = list.items;
        // an immutable list is copied before it is changed
        if (!current.dispatchDisplayHint()) {
            // The field is reassigned before the write, so later calls find the changeable list
            // and skip this branch.
            list.items = ExecutorFactory.setSplashScreenMessageColor(current);
        }
        list.items.set(index, item);
    }

    static void setLabel(subList list, String label) {
        // Bit 2 records that a label was set; none of the flag accessors below read this bit.
        list.flags |= 2;
        list.label = label;
    }

    public static startInstrumentation getDrawableState() {
        return (startInstrumentation) DEFAULT_INSTANCE.i();
    }

    @Override
    protected final Object dispatchDisplayHint(int methodToInvoke, Object arg1, Object arg2) {
        // Request codes are shifted down by one, so code 1 reaches case 0 and returns byte 1; any
        // code outside 1 to 6 falls through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", invokeAll.class, "", "", "", "", ""});
            case 3:
                return new subList();
            case 4:
                return new startInstrumentation(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final newPausableExecutorService dispatchDisplayHint() {
        // A null executor field is never returned; callers get
        // newPausableExecutorService.getDrawableState() in its place.
        return executor == null ? newPausableExecutorService.getDrawableState() : executor;
    }

    public final invokeAll getDrawableState(int index) {
        return (invokeAll) items.get(index);
    }

    public final int setSplashScreenMessageColor() {
        return items.size();
    }

    public final boolean CrashlyticsBackgroundWorker1() {
        // Each flag accessor tests a single bit of flags: 64 here, then 1 and 8 below.
        return (flags & 64) != 0;
    }

    public final boolean CrashlyticsBackgroundWorker4() {
        return (flags & 1) != 0;
    }

    public final boolean setFingerprintResponse() {
        return (flags & 8) != 0;
    }

    public final boolean setIpadBundleId() {
        return running;
    }

    public final boolean setIconSize() {
        return enabled;
    }

    public final boolean CrashlyticsBackgroundWorker3() {
        return paused;
    }

    public final List indexOfChild() {
        return items;
    }

    public final String checkTaskCompleted() {
        return label;
    }

    public final int cancel() {
        return sizeHint;
    }

    static {
        DEFAULT_INSTANCE = new subList();
        // Registration runs once, after DEFAULT_INSTANCE is assigned, so the dispatch cases that
        // return it see a non-null value.
        ExecutorFactory.dispatchDisplayHint(subList.class, DEFAULT_INSTANCE);
    }
}
