package o;

import java.util.Map;

/**
 * Receives the outcome of one measurement network request: the request's source, the HTTP
 * status, the failure if any, the response body and its headers.
 */
interface NetworkResponseCallback {
    void onResponse(String source, int status, Throwable error, byte[] body, Map headers);
}
