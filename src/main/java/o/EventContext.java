package o;

/**
 * The backend and priority that a batch of stored events is sent with; EventStore finds its row in
 * transport_contexts by these two.
 */
public final class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
