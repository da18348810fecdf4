package o;

/**
 * The result a MatcherCallback is told; the files read no member of it.
 */
public class MatcherResult {
}
