package o;

/**
 * The payload handed to a core task run (setPrefixTextAppearance); the task does not read it, so
 * it has no members.
 */
final class getJsonBytes {
}
