package o;

/**
 * The key under which CallbackMaps files a callback.
 */
final class CallbackKey {
}
