package o;

import app.NullChecks;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

/**
 * Hooks for each stage of an HTTP call: proxy selection, DNS, connect, TLS, request and response
 * headers and bodies, cache lookups, connection reuse, release and close, and the end or failure
 * of the call. In this class every hook only checks its arguments for null and has no other
 * effect.
 */
public abstract class CallEventListener {
    /**
     * Adds no behaviour to the base class. Use it where a listener is required but no events are
     * wanted.
     */
    public static final CallEventListener NONE = new CallEventListener() {

    };

    /**
     * Receives the call the listener is for, so each call can get its own listener.
     */
    public interface Factory {
        CallEventListener create(HttpCall call);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored. It only gives this constructor a signature distinct from
         * the private one.
         */
        public Companion(byte b) {
            this();
        }
    }

    static {
        new Companion((byte) 0);
    }

    /**
     * Every hook below passes each of its arguments to NullChecks.requireParameter, so none may be
     * null.
     */
    public static void callStarted(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void callEnded(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void connectionAcquired(HttpCall call, HttpConnection connection) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(connection, "");
    }

    public static void requestHeadersStarted(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void connectionReleased(HttpCall call, HttpConnection connection) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(connection, "");
    }

    /**
     * Covers failure of the whole call. requestFailed and responseFailed cover failures while
     * writing the request or reading the response.
     */
    public static void callFailed(HttpCall call, IOException ioException) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(ioException, "");
    }

    public static void requestBodyStarted(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void responseHeadersStarted(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void responseBodyStarted(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void secureConnectEnded(HttpCall call, TlsHandshake handshake) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(handshake, "");
    }

    public static void requestFailed(HttpCall call, IOException ioException) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(ioException, "");
    }

    public static void callCanceled(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void responseBodyEnded(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void proxySelectStarted(HttpCall call, RequestUrl url) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(url, "");
    }

    /**
     * An empty proxy list passes the check; only null is rejected.
     */
    public static void proxySelectEnded(HttpCall call, RequestUrl url, List<Proxy> proxies) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(url, "");
        NullChecks.checkNotNullParameter(proxies, "");
    }

    public static void dnsStarted(HttpCall call, String host) {
        NullChecks.checkNotNullParameter(call, "");
        // The cast to Object does nothing at runtime. host is checked like any other reference.
        NullChecks.checkNotNullParameter((Object) host, "");
    }

    /**
     * An empty address list passes the check; only null is rejected.
     */
    public static void dnsEnded(HttpCall call, String host, List<InetAddress> addresses) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter((Object) host, "");
        NullChecks.checkNotNullParameter(addresses, "");
    }

    public static void requestHeadersEnded(HttpCall call, HttpMessage message) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(message, "");
    }

    public static void responseHeadersEnded(HttpCall call, HttpMessage message) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(message, "");
    }

    public static void connectStarted(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(inetSocketAddress, "");
        NullChecks.checkNotNullParameter(proxy, "");
    }

    public static void connectFailed(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioException) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(inetSocketAddress, "");
        NullChecks.checkNotNullParameter(proxy, "");
        NullChecks.checkNotNullParameter(ioException, "");
    }

    public static void connectEnded(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(inetSocketAddress, "");
        NullChecks.checkNotNullParameter(proxy, "");
    }

    public static void secureConnectStarted(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void cacheHit(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void responseFailed(HttpCall call, IOException ioException) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(ioException, "");
    }

    public static void cacheMiss(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void requestBodyEnded(HttpCall call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void connectionReused(HttpCall call, HttpConnection connection) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(connection, "");
    }

    public static void connectionClosed(HttpCall call, HttpConnection connection) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(connection, "");
    }
}
