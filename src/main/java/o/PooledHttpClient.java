package o;

import okhttp3.OkHttpClient;

/**
 * The default call factory of StreamModelLoader: one OkHttp client, whose connection pool all its
 * calls share.
 */
public final class PooledHttpClient extends OkHttpClient implements HttpCalls.CallFactory {
}
