package o;

/**
 * Base of the readers that take one flag value of type T from shared preferences.
 */
public abstract class FlagReader<T> {
}
