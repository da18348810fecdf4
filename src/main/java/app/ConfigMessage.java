/*
 * Holds a name and two lists, entries and values, both starting from emptyList. A shared default
 * instance is registered in the static block, and the static access methods let EntryListBuilder
 * clear the name or replace an entry.
 */
package app;

import java.util.List;

/**
 * Generated message built by EntryListBuilder: a name, a list of entries and a list of values.
 */
public final class ConfigMessage extends LiteMessage {
    static final ConfigMessage defaultInstance = new ConfigMessage();
    int bitField;
    String name = "";
    o.ProtobufList entries = emptyList();
    o.ProtobufList values = emptyList();

    static {
        registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    private ConfigMessage() {
    }

    /**
     * Clears the name.
     */
    static void access$3000(ConfigMessage message) {
        message.bitField &= ~1;
        message.name = defaultInstance.name;
    }

    /**
     * Replaces the entry at index.
     */
    static void access$3100(ConfigMessage message, int index, Entry entry) {
        // A null entry throws NullPointerException here, before the list is touched.
        entry.getClass();
        o.ProtobufList current = message.entries;
        // When dispatchDisplayHint returns false, the list is replaced first, passing 10 for an
        // empty list or twice its size otherwise, so 4 entries pass 8.
        if (!current.dispatchDisplayHint()) {
            message.entries = current.getDrawableState(current.isEmpty() ? 10 : current.size() * 2);
        }
        message.entries.set(index, entry);
    }

    public final String getName() {
        return this.name;
    }

    public final List getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final Entry getEntries(int index) {
        return (Entry) this.entries.get(index);
    }

    public final List getValuesList() {
        return this.values;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 4 makes a fresh message, 5 a builder and 6 returns the shared default; unlisted
        // codes give null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(defaultInstance, "", new Object[]{Entry.class});
            case 4:
                return new ConfigMessage();
            case 5:
                return new EntryListBuilder((BuilderAccessTag) null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
