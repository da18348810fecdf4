/*
 * An unchecked exception for an HttpResult. It copies the code and reason phrase from the result's
 * status line and has a message such as "HTTP 404 Not Found".
 */
package o;

public class HttpResponseException extends RuntimeException {
    public final int code;
    public final String message;
    /**
     * Transient, so the full reply is left out when the exception is serialized.
     */
    private final transient HttpResult<?> response;

    public HttpResponseException(HttpResult<?> response) {
        super(buildMessage(response));
        this.code = response.raw.code;
        this.message = response.raw.message;
        this.response = response;
    }

    private static String buildMessage(HttpResult<?> response) {
        app.NullChecks.checkNotNull(response, "response == null");
        return "HTTP " + response.raw.code + " " + response.raw.message;
    }
}
