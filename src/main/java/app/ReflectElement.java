package app;

/**
 * An element seen through reflection; ReflectCallable extends it.
 */
public interface ReflectElement {
}
