package o;

/**
 * What a Registry entry hands out for the types it covers; the files call no method on it.
 */
public interface Resolver<T> {
}
