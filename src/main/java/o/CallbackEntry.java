package o;

/**
 * A callback filed in CallbackMaps, for results of type T.
 */
public final class CallbackEntry<T> {
}
