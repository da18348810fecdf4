package o;

/**
 * Tells a client event manager whether its client is connected, so that connection events are
 * handed on only while they still hold.
 */
public interface EventStateSource {
    boolean isConnected();
}
