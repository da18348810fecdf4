package o;

/**
 * Passed along when a finished response is handed on (see withProperty), which does not keep it;
 * nothing reads it, so it has no members.
 */
final class setResponseCode {
}
