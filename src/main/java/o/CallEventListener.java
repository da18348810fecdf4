/*
 * Defines per-call network hooks over OkHttp types. Each static method takes the Call plus
 * whatever that stage carries (a connection, handshake, proxies, resolved addresses, request,
 * response or IOException). Each passes every argument to NullChecks.checkNotNullParameter and
 * does nothing else. Because the hooks are static, a subclass such as NONE cannot override them,
 * so they behave the same whichever instance is used. Factory hands out an instance per Call, and
 * since no state is kept the hooks may be called in any order.
 */
package o;

import app.NullChecks;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class CallEventListener {
    /**
     * Shared instance with an empty body; it overrides nothing, so it only inherits the static
     * hooks and fits wherever a listener is required but no reaction is wanted.
     */
    public static final CallEventListener NONE = new CallEventListener() {

    };

    /**
     * Lets the caller produce a listener for each Call passed to create, for example returning
     * NONE for every call.
     */
    public interface Factory {
        CallEventListener create(Call call);
    }

    /**
     * Holds no fields; the public byte constructor only forwards to the private one, so the byte
     * value is ignored.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        // Runs once when the class is initialised; the Companion built here is not stored
        // anywhere.
        new Companion((byte) 0);
    }

    /**
     * Hooks that take only a Call check that one argument and neither read nor change it.
     */
    public static void callStarted(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void callEnded(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void connectionAcquired(Call call, Connection connection) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(connection, "");
    }

    public static void requestHeadersStarted(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void connectionReleased(Call call, Connection connection) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(connection, "");
    }

    /**
     * Failure hooks receive the IOException along with the Call; here it is only null-checked and
     * never rethrown, so a caller that must stop on failure has to act on the exception itself.
     */
    public static void callFailed(Call call, IOException ioException) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(ioException, "");
    }

    public static void requestBodyStarted(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void responseHeadersStarted(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void responseBodyStarted(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void secureConnectEnded(Call call, Handshake handshake) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(handshake, "");
    }

    public static void requestFailed(Call call, IOException ioException) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(ioException, "");
    }

    public static void callCanceled(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void responseBodyEnded(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void proxySelectStarted(Call call, HttpUrl url) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(url, "");
    }

    /**
     * Only the proxy list reference is checked; an empty list passes unchanged and no element is
     * inspected.
     */
    public static void proxySelectEnded(Call call, HttpUrl url, List<Proxy> proxies) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(url, "");
        NullChecks.checkNotNullParameter(proxies, "");
    }

    public static void dnsStarted(Call call, String host) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(host, "");
    }

    /**
     * As with proxySelectEnded, only the list reference is checked, so an empty address list or
     * entries inside it are not examined here.
     */
    public static void dnsEnded(Call call, String host, List<InetAddress> addresses) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(host, "");
        NullChecks.checkNotNullParameter(addresses, "");
    }

    public static void requestHeadersEnded(Call call, Request message) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(message, "");
    }

    public static void responseHeadersEnded(Call call, Response message) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(message, "");
    }

    public static void connectStarted(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(inetSocketAddress, "");
        NullChecks.checkNotNullParameter(proxy, "");
    }

    /**
     * Takes four arguments, the most of any hook; all four are checked in their declared order,
     * call first and exception last.
     */
    public static void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioException) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(inetSocketAddress, "");
        NullChecks.checkNotNullParameter(proxy, "");
        NullChecks.checkNotNullParameter(ioException, "");
    }

    public static void connectEnded(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(inetSocketAddress, "");
        NullChecks.checkNotNullParameter(proxy, "");
    }

    public static void secureConnectStarted(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void cacheHit(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void responseFailed(Call call, IOException ioException) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(ioException, "");
    }

    public static void cacheMiss(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void requestBodyEnded(Call call) {
        NullChecks.checkNotNullParameter(call, "");
    }

    public static void connectionReused(Call call, Connection connection) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(connection, "");
    }

    /**
     * Connection hooks (acquired, released, reused, closed) share one shape: the Call and the
     * Connection, both checked and otherwise untouched.
     */
    public static void connectionClosed(Call call, Connection connection) {
        NullChecks.checkNotNullParameter(call, "");
        NullChecks.checkNotNullParameter(connection, "");
    }
}
