package o;

/**
 * An event reported to a SaveStateListener.
 */
public class StateEvent {
}
