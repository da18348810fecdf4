package o;

/**
 * The encoded bytes a message is read from.
 */
public interface InputSource {
}
