package o;

/**
 * Base of the char matchers; NamedFastMatcher names itself by its description.
 */
abstract class CharMatcher {
}
