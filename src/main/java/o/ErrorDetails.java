package o;

/**
 * The details carried by an InternalErrorException.
 */
public interface ErrorDetails {
}
