package o;

import okhttp3.Call;

/**
 * The HTTP call factory the stream loaders fetch with (OkHttp's Call.Factory).
 */
public final class HttpCalls {
    private HttpCalls() {
    }

    public interface CallFactory extends Call.Factory {
    }
}
