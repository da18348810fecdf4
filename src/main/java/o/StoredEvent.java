package o;

/**
 * An event read back from the store: its row id, the context it is sent with, and the event.
 */
public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventImpl event;

    public StoredEvent(long id, EventContext context, EventImpl event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
