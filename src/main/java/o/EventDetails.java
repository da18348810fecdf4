package o;

/**
 * Details attached to an EventRecord.
 */
public abstract class EventDetails {
}
