/*
 * Turns a caller's request into the one sent on the network, then adapts the network response back
 * for the caller. intercept fills in framing headers from the body, adds Host, Connection,
 * Accept-Encoding, Cookie and User-Agent defaults where the caller left them out, and passes the
 * rebuilt request to chain.proceed. The same cookieJar loads cookies for the request URL before
 * the call and is given the response headers after it. When this layer itself asked for gzip and
 * the reply is gzip with a body, the body is wrapped in an inflating source and the encoding and
 * length headers are dropped.
 */
package o;

import app.NullChecks;

import java.io.IOException;
import java.util.List;

/**
 * Bridges from application code to network code. First it builds a network request from a user
 * request. Then it proceeds to call the network. Finally it builds a user response from the network
 * response.
 */
public final class BridgeInterceptor implements Interceptor {
    /**
     * Source of outgoing cookies and receiver of response headers, both keyed by the request URL.
     */
    private final CookieJar cookieJar;

    public BridgeInterceptor(CookieJar cookieJar) {
        NullChecks.checkNotNull(cookieJar, "");
        this.cookieJar = cookieJar;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        NullChecks.checkNotNull(chain, "");
        Request request = chain.request();
        // Headers are changed on this builder, while the header checks below read the caller's
        // request, so a header the caller set always wins over a default.
        Request.Builder requestBuilder = new Request.Builder(request);
        RequestBody body = request.body;
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType != null) {
                String obj = contentType.toString();
                NullChecks.checkNotNull((Object) "Content-Type", "");
                NullChecks.checkNotNull((Object) obj, "");
                requestBuilder.headers.set("Content-Type", obj);
            }
            // A length of -1 means unknown: a 42-byte body sends "Content-Length: 42" and no
            // Transfer-Encoding, while an unknown length sends "Transfer-Encoding: chunked" and no
            // Content-Length, so the two framing headers are never both set.
            long contentLength = body.contentLength();
            if (contentLength != -1) {
                String valueOf = String.valueOf(contentLength);
                NullChecks.checkNotNull((Object) "Content-Length", "");
                NullChecks.checkNotNull((Object) valueOf, "");
                requestBuilder.headers.set("Content-Length", valueOf);
                NullChecks.checkNotNull((Object) "Transfer-Encoding", "");
                requestBuilder.headers.removeAll("Transfer-Encoding");
            } else {
                NullChecks.checkNotNull((Object) "Transfer-Encoding", "");
                NullChecks.checkNotNull((Object) "chunked", "");
                requestBuilder.headers.set("Transfer-Encoding", "chunked");
                NullChecks.checkNotNull((Object) "Content-Length", "");
                requestBuilder.headers.removeAll("Content-Length");
            }
        }
        if (request.header("Host") == null) {
            String hostHeader = HttpUrls.toHostHeader(request.url);
            NullChecks.checkNotNull((Object) "Host", "");
            NullChecks.checkNotNull((Object) hostHeader, "");
            requestBuilder.headers.set("Host", hostHeader);
        }
        if (request.header("Connection") == null) {
            NullChecks.checkNotNull((Object) "Connection", "");
            NullChecks.checkNotNull((Object) "Keep-Alive", "");
            requestBuilder.headers.set("Connection", "Keep-Alive");
        }
        // Ask for gzip only when the caller set neither its own encoding nor a range.
        boolean transparentGzip;
        // The flag records that gzip was requested by this layer; only then is the response
        // unzipped below, so a caller that set its own Accept-Encoding gets the raw bytes.
        if (request.header("Accept-Encoding") == null && request.header("Range") == null) {
            transparentGzip = true;
            NullChecks.checkNotNull((Object) "Accept-Encoding", "");
            NullChecks.checkNotNull((Object) "gzip", "");
            requestBuilder.headers.set("Accept-Encoding", "gzip");
        } else {
            transparentGzip = false;
        }
        // Cookies are joined as name=value pairs separated by "; ", so cookies a=1 and b=2 give
        // "a=1; b=2"; an empty list adds no Cookie header.
        List<Cookie> cookies = this.cookieJar.loadForRequest(request.url);
        if (!cookies.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (Object obj2 : cookies) {
                // The counter can only go negative by wrapping past Integer.MAX_VALUE.
                if (i < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                Cookie cookie = (Cookie) obj2;
                if (i > 0) {
                    sb.append("; ");
                }
                sb.append(cookie.name);
                sb.append('=');
                sb.append(cookie.value);
                i++;
            }
            String sb2 = sb.toString();
            NullChecks.checkNotNullExpressionValue(sb2, "");
            NullChecks.checkNotNull((Object) "Cookie", "");
            NullChecks.checkNotNull((Object) sb2, "");
            requestBuilder.headers.set("Cookie", sb2);
        }
        if (request.header("User-Agent") == null) {
            NullChecks.checkNotNull((Object) "User-Agent", "");
            NullChecks.checkNotNull((Object) "", "");
            requestBuilder.headers.set("User-Agent", "");
        }
        // The rewritten request goes down the chain; the response headers are then handed to the
        // cookie jar for the original URL.
        Response networkResponse = chain.proceed(requestBuilder.build());
        HttpHeaders.receiveHeaders(this.cookieJar, request.url, networkResponse.headers);
        Response.Builder responseBuilder = new Response.Builder(networkResponse);
        NullChecks.checkNotNull(request, "");
        // The response reports the caller's request, not the rewritten network request.
        responseBuilder.request = request;
        // Unzipping needs all three: gzip asked for here, a gzip Content-Encoding in any letter
        // case, and a response that promises a body.
        if (transparentGzip && "gzip".equalsIgnoreCase(Response.header(networkResponse, "Content-Encoding")) && HttpHeaders.promisesBody(networkResponse)) {
            ResponseBody responseBody = networkResponse.body;
            if (responseBody != null) {
                Source source = responseBody.source();
                Source gzipSource = new GzipInflatingSource(source);
                // Content-Encoding and Content-Length describe the compressed bytes, so both are
                // removed and the new body reports its length as -1.
                Headers strippedHeaders = networkResponse.headers.newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
                NullChecks.checkNotNull(strippedHeaders, "");
                responseBuilder.headers = strippedHeaders.newBuilder();
                String contentType = Response.header(networkResponse, "Content-Type");
                NullChecks.checkNotNull(gzipSource, "");
                BufferedSource bufferedSource = new BufferingSource(gzipSource);
                responseBuilder.body = new StreamingResponseBody(contentType, -1L, bufferedSource);
            }
        }
        return responseBuilder.build();
    }
}
