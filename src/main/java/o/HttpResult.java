package o;

/**
 * A server reply as the HTTP layer hands it on: its status line (raw) and its decoded body.
 */
public final class HttpResult<T> {
    public final StatusLine raw;
    public final T body;

    public HttpResult(StatusLine raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    /** The HTTP status code and reason phrase. */
    public static final class StatusLine {
        public final int code;
        public final String message;

        public StatusLine(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
