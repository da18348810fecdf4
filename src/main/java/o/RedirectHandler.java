/*
 * Returns a new request to the response's redirect URL that reuses the original request's body and
 * key, logging the redirect; when the response has no redirect URL it returns null.
 */
package o;

public final class RedirectHandler implements RetryStrategy {
    @Override
    public final Object shouldRetry(Object obj, Object obj2) {
        CctBackend.HttpRequest request = (CctBackend.HttpRequest) obj;
        CctBackend.HttpResponse response = (CctBackend.HttpResponse) obj2;
        if (response.redirectUrl != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", response.redirectUrl);
            return new CctBackend.HttpRequest(response.redirectUrl, request.body, request.key);
        }
        return null;
    }
}
