package o;

/**
 * Told the result of the matchers an AbstractMatcherHolder runs; the files call no method on it.
 */
public interface MatcherCallback<T> {
}
