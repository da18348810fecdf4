package o;

/**
 * Creates a response from a request
 */
public interface Creator {
    Response create(final Request request);
}
