package o;

/**
 * One of the three parts that getSharedPreferenceFile holds.
 */
public final class parseEventBinaryImage {
}
