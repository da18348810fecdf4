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
    public final FingerprintScannerActivityj indexOfChild;
    /**
     * When the request was sent and when the response arrived, in milliseconds.
     */
    public final long CrashlyticsBackgroundWorker1;
    public final long CrashlyticsBackgroundWorker2;
    /**
     * The Cache-Control of the headers, parsed on first use.
     */
    public getNotificationPriority setIpadBundleId;
    private final Response response;

    getMac(Response response) {
        this.response = response;
        this.getDrawableState = response.code();
        this.getObbDir = response.body();
        this.indexOfChild = FingerprintScannerActivityj.of(response.headers());
        this.CrashlyticsBackgroundWorker1 = response.sentRequestAtMillis();
        this.CrashlyticsBackgroundWorker2 = response.receivedResponseAtMillis();
    }

    /**
     * The last value of the named header, or null.
     */
    public static String getObbDir(getMac response, String name) {
        return response.response.header(name);
    }
}
