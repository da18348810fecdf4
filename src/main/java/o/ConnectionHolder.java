/*
 * Keeps one connection client reference, set at construction and never reassigned.
 */
package o;

public final class ConnectionHolder {
    private final ConnectionClient connection;

    public ConnectionHolder(ConnectionClient connectionClient) {
        this.connection = connectionClient;
    }
}
