package o;

/**
 * Reads messages of one type from their encoded form.
 */
public interface MessageParser {
}
