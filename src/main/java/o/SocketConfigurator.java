/*
 * Contract for configuring SSLSockets: a support check, per-hostname setup from a list of okhttp3
 * Protocols, and reading back the selected protocol.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketConfigurator {
    boolean isConfigured(SSLSocket sslSocket);

    boolean isSupported();

    void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends okhttp3.Protocol> protocols);

    String selectProtocol(SSLSocket sslSocket);
}
