package app;

/**
 * Builder of Entry, starting from its default instance; build() gives the built Entry.
 */
public final class EntryBuilder extends o.MessageBuilder {
    EntryBuilder() {
        super(Entry.DEFAULT_INSTANCE);
    }

    public final Object build() {
        return printStackTrace();
    }
}
