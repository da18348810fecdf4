/*
 * Message holding two lists, entries and values, plus flags and a version. It has one default
 * instance, which the static block registers with ExecutorFactory at class load. The static
 * setters replace the element at an index, first swapping a list that is not modifiable for a
 * modifiable copy. The dispatch method answers numbered requests for the field layout, new
 * instances, a builder and the default.
 */
package o;

import java.util.List;

public final class RemoteSettingsFetcher extends ExecutorFactory {
    private int flags_;
    ProtobufList entries_ = setRowOrderPreserved();
    private boolean hasAnyFlag;
    private boolean isLoaded;
    ProtobufList values_ = setRowOrderPreserved();
    private int version_;
    static final RemoteSettingsFetcher INSTANCE;

    private RemoteSettingsFetcher() {
    }

    static {
        RemoteSettingsFetcher defaultInstance;
        defaultInstance = new RemoteSettingsFetcher();
        INSTANCE = defaultInstance;
        ExecutorFactory.dispatchDisplayHint((Class) RemoteSettingsFetcher.class, defaultInstance);
    }

    static void access$3000(RemoteSettingsFetcher fetcher, int index, addAll entry) {
        // A null entry fails here with a NullPointerException before the list is touched.
        entry.getClass();
        ProtobufList entries = fetcher.entries_;
        // Copy the list first when it is not modifiable
        if (!entries.dispatchDisplayHint()) {
            fetcher.entries_ = ExecutorFactory.setSplashScreenMessageColor(entries);
        }
        fetcher.entries_.set(index, entry);
    }

    /**
     * Same copy-then-replace steps as access$3000, applied to the values list.
     */
    static void access$3100(RemoteSettingsFetcher fetcher, int index, subList value) {
        value.getClass();
        ProtobufList values = fetcher.values_;
        if (!values.dispatchDisplayHint()) {
            fetcher.values_ = ExecutorFactory.setSplashScreenMessageColor(values);
        }
        fetcher.values_.set(index, value);
    }

    @Override
    protected final java.lang.Object dispatchDisplayHint(int i, java.lang.Object obj, java.lang.Object obj2) {
        // Requests are numbered from 1, so subtracting 1 maps them to cases 0 to 5. Request 2 and
        // any unknown number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // addAll.class and subList.class match the element types that getEntry and
                // getValue cast to.
                Object[] objArr = {"", "", "", addAll.class, "", subList.class, "", ""};
                return dispatchDisplayHint(INSTANCE,
                        "",
                        objArr);
            case 3:
                return new RemoteSettingsFetcher();
            case 4:
                return new setPreferKeepClearRects(null);
            case 5:
                return INSTANCE;
        }
    }

    public final int getValuesCount() {
        return this.values_.size();
    }

    public final addAll getEntry(int i) {
        return (addAll) this.entries_.get(i);
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    /**
     * Tests bit 0 of flags_: a flags_ of 3 gives true, and 2 gives false.
     */
    public final boolean hasFlagOne() {
        return (this.flags_ & 1) != 0;
    }


    /**
     * Returns the live list, not a copy. A later access$3000 may replace entries_ with a copy and
     * leave callers holding the old list.
     */
    public final List getEntries() {
        return this.entries_;
    }

    public final subList getValue(int i) {
        return (subList) this.values_.get(i);
    }

    public final List getValues() {
        return this.values_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
