/*
 * An IOException that carries an HTTP status code. Each constructor ends in the three-argument
 * one, which appends the code to the message, as in "Http request failed, status code: 404".
 */
package app;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private final int statusCode;

    public HttpStatusException(int i) {
        this("Http request failed", i);
    }

    public HttpStatusException(String str, int i) {
        this(str, i, null);
    }

    public HttpStatusException(String str, int i, Throwable th) {
        super(new StringBuilder().append(str).append(", status code: ").append(i).toString(), th);
        this.statusCode = i;
    }
}
