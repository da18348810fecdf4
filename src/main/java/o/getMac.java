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
    private final Response response;

    getMac(Response response) {
        this.response = response;
        this.getDrawableState = response.code();
        this.getObbDir = response.body();
    }

    /**
     * The last value of the named header, or null.
     */
    public static String getObbDir(getMac response, String name) {
        return response.response.header(name);
    }
}
