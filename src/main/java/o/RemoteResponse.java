package o;

/**
 * The successful response of a RemoteCall.
 */
public class RemoteResponse<T> {
}
