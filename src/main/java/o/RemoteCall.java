package o;

/**
 * A call to a remote endpoint whose outcome a ResultCallback receives.
 */
public interface RemoteCall<T> {
}
