package o;

/**
 * Options that a Play services API client is built with, such as the sign-in settings; a kind of
 * the API options type.
 */
public interface ClientOptions extends Api.cancel {
}
