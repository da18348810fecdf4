package o;

/**
 * A count of events from one log source that were dropped for one reason.
 */
public final class DroppedEvent {
    public final String logSource;
    public final HeartBeatResult.Reason reason;
    public final int count;

    public DroppedEvent(String logSource, HeartBeatResult.Reason reason, int count) {
        this.logSource = logSource;
        this.reason = reason;
        this.count = count;
    }
}
