package o;

/**
 * The client whose connection a ConnectionHolder keeps.
 */
public class ConnectionClient {
}
