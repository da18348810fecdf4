/*
 * A Runnable that captures a URL, status code, failure, body bytes and a header map. When run, it
 * passes all five unchanged to the sink's setSplashScreenMessageColor in one call, so the delivery
 * can happen later on whatever thread runs it.
 */
package o;

import app.NullChecks;

import java.util.Map;

final class withProperty implements Runnable {
    private final setVerticalAlign sink;
    private final int statusCode;
    private final Throwable failure;
    private final byte[] body;
    private final String url;
    private final Map headers;

    withProperty(String url, setVerticalAlign sink, int statusCode,
                 Throwable failure, byte[] body, Map headers,
                 setResponseCode responseCode) {
        NullChecks.requireNonNull(sink);
        this.sink = sink;
        this.statusCode = statusCode;
        this.failure = failure;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        sink.setSplashScreenMessageColor(this.url, this.statusCode, this.failure, this.body, this.headers);
    }
}
