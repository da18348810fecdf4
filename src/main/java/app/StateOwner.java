package app;

/**
 * Something that has a lifecycle, handed to each lifecycle callback.
 */
public interface StateOwner {
}
