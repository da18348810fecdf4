package o;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The response to a request: getDrawableState is the status code and getObbDir the body, which
 * is null for a response that has none.
 */
public final class getMac {
    public final int getDrawableState;
    public final ResponseBody getObbDir;
    /**
     * The header fields.
     */
    public final FingerprintScannerActivityj headers;
    /**
     * When the request was sent and when the response arrived, in milliseconds.
     */
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    /**
     * The Cache-Control of the headers, parsed on first use.
     */
    public getNotificationPriority cacheControl;
    private final Response response;

    getMac(Response response) {
        this.response = response;
        this.getDrawableState = response.code();
        this.getObbDir = response.body();
        this.headers = FingerprintScannerActivityj.of(response.headers());
        this.sentRequestAtMillis = response.sentRequestAtMillis();
        this.receivedResponseAtMillis = response.receivedResponseAtMillis();
    }

    /**
     * The last value of the named header, or null.
     */
    public static String header(getMac response, String name) {
        return response.response.header(name);
    }
}
