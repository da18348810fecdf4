package o;

/**
 * A status reported to a StatusListener.
 */
public class StatusEvent {
}
