package o;

/**
 * Hands out the ids that the measurement core stamps on its records.
 */
interface IdSource {
    String getId();
}
