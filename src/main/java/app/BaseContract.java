package app;

/**
 * Base of ExtendedContract; the files declare no members on it.
 */
public interface BaseContract {
}
