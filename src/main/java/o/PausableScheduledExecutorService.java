/*
 * Answers HTTP 401 and 407 responses with Basic credentials obtained from the JVM's default
 * java.net.Authenticator. The challenge header is chosen by status and the challenges are walked
 * in order. For the first Basic challenge that yields credentials, it returns a copy of the
 * original request with an Authorization or Proxy-Authorization header added. The host address
 * handed to the Authenticator comes from resolveAddress, using the route's resolver or the one
 * given at construction. When no Basic challenge yields credentials, null is returned.
 */
package o;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.nio.charset.Charset;
import java.util.List;

public final class PausableScheduledExecutorService implements HttpAuthenticator {
    private final HostResolver defaultIds;

    /**
     * The byte argument is ignored; it only selects this constructor, which falls back to
     * HostResolver.DEFAULT.
     */
    public PausableScheduledExecutorService(byte b) {
        this(HostResolver.DEFAULT);
    }

    private PausableScheduledExecutorService(HostResolver dns) {
        this.defaultIds = dns;
    }

    @Override
    public final HttpRequest authenticate(ConnectionRoute route, HttpResponse response) throws IOException {
        HeaderSet headers = response.headers;
        // Any other status gives an empty challenge list, so the loop is skipped and null is
        // returned.
        List<AuthChallenge> challenges = (List<AuthChallenge>) (response.code == 401 ? AuthChallengeParser.parse(headers, "WWW-Authenticate") : response.code == 407 ? AuthChallengeParser.parse(headers, "Proxy-Authenticate") : EmptyListHolder.INSTANCE);
        HttpRequest request = response.request;
        RequestUrl url = request.url;
        boolean isProxyAuth = response.code == 407;
        // A missing route or proxy falls back to Proxy.NO_PROXY, whose type is DIRECT.
        Proxy proxy = route != null ? route.proxy : null;
        if (proxy == null) {
            proxy = Proxy.NO_PROXY;
        }
        for (AuthChallenge challenge : challenges) {
            if ("Basic".equalsIgnoreCase(challenge.scheme)) {
                ServerAddress address;
                // The route's own resolver is preferred; the one given at construction is used
                // only when the route, its address or its resolver is absent.
                HostResolver dns = (route == null || (address = route.address) == null) ? null : address.hostResolver;
                if (dns == null) {
                    dns = this.defaultIds;
                }
                // Proxy challenges report the proxy's host and port with RequestorType.PROXY, and
                // server challenges report the URL's host and port with RequestorType.SERVER, both
                // passing the challenge's realm and scheme.
                PasswordAuthentication requestPasswordAuthentication = isProxyAuth ? Authenticator.requestPasswordAuthentication(((InetSocketAddress) proxy.address()).getHostName(), resolveAddress(proxy, url, dns), ((InetSocketAddress) proxy.address()).getPort(), url.scheme, challenge.authParams.get("realm"), challenge.scheme, url.toUrl(), Authenticator.RequestorType.PROXY) : Authenticator.requestPasswordAuthentication(url.host, resolveAddress(proxy, url, dns), url.port, url.scheme, challenge.authParams.get("realm"), challenge.scheme, url.toUrl(), Authenticator.RequestorType.SERVER);
                // A null answer moves on to the next challenge instead of failing the whole call.
                if (requestPasswordAuthentication != null) {
                    String headerName = isProxyAuth ? "Proxy-Authorization" : "Authorization";
                    String userName = requestPasswordAuthentication.getUserName();
                    char[] password = requestPasswordAuthentication.getPassword();
                    String passwordText = new String(password);
                    Charset charset = challenge.charset();
                    // User "user" with password "pass" gives "user:pass", which is encoded in the
                    // challenge's charset, turned into base64 text and prefixed with "Basic ".
                    String credentials = userName + ':' + passwordText;
                    byte[] bytes = credentials.getBytes(charset);
                    String base64 = new ByteSequence(bytes).getBase64();
                    HttpRequest.Builder builder = new HttpRequest.Builder(request);
                    builder.headers.set(headerName, "Basic ".concat(String.valueOf(base64)));
                    return builder.build();
                }
            }
        }
        return null;
    }

    // Direct connections resolve the target host; proxied ones use the proxy's own address.
    private static InetAddress resolveAddress(Proxy proxy, RequestUrl url, HostResolver dns) throws IOException {
        Proxy.Type type = proxy.type();
        if (type != null) {
            switch (type) {
                case DIRECT:
                    // For DIRECT, the URL host is looked up with the chosen resolver and
                    // ListUtils.first picks the address; other types and a null type fall through
                    // to the proxy's socket address.
                    return ListUtils.first(dns.lookup(url.host));
            }
        }
        SocketAddress address = proxy.address();
        InetAddress inetAddress = ((InetSocketAddress) address).getAddress();
        return inetAddress;
    }

    /**
     * Chains through the byte constructor, so it also uses HostResolver.DEFAULT.
     */
    public PausableScheduledExecutorService() {
        this((byte) 0);
    }
}
