package o;

/**
 * The response that one executed call gives, with its body converted to T.
 */
public final class ServiceResponse<T> {
}
