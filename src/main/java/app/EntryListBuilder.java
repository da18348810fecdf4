/*
 * Builder over a ConfigMessage that exposes its name, entries and values, and lets callers replace
 * an entry or clear a field. Reads go straight to the wrapped instance. Each mutating call first
 * runs ensureMutable, then changes the instance through ConfigMessage's access methods and returns
 * this for chaining.
 */
package app;

import java.util.Collections;
import java.util.List;

public final class EntryListBuilder extends o.MessageBuilder {
    EntryListBuilder(BuilderAccessTag accessTag) {
        this();
    }

    public final String getName() {
        return ((ConfigMessage) this.instance).getName();
    }

    public final List getEntriesList() {
        // The list is wrapped as unmodifiable, so changes must go through the builder's setters.
        return Collections.unmodifiableList(((ConfigMessage) this.instance).getEntriesList());
    }

    public final int getEntriesCount() {
        return ((ConfigMessage) this.instance).getEntriesCount();
    }

    public final Entry getEntries(int index) {
        return ((ConfigMessage) this.instance).getEntries(index);
    }

    public final EntryListBuilder setEntries(int index, EntryBuilder entryBuilder) {
        ensureMutable();
        ConfigMessage.access$3100((ConfigMessage) this.instance, index, (Entry) entryBuilder.build());
        return this;
    }

    private EntryListBuilder() {
        // Starts from ConfigMessage.defaultInstance; the constructor taking a BuilderAccessTag
        // ignores its argument and delegates here.
        super(ConfigMessage.defaultInstance);
    }

    public final List getValuesList() {
        return Collections.unmodifiableList(((ConfigMessage) this.instance).getValuesList());
    }

    public final EntryListBuilder clearField() {
        ensureMutable();
        ConfigMessage.access$3000((ConfigMessage) this.instance);
        return this;
    }
}
