package o;

/**
 * The measurement collection flags: cancel tells whether an event and its bundle are logged
 * together (CollectionLogFlag).
 */
public interface setLongClickable {
    boolean cancel();
}
