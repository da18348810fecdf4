package o;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP client, with the connect and read timeouts of its builder; OkHttp does the work.
 */
public final class setAnimationSpeed {
    final OkHttpClient client;

    public setAnimationSpeed(getDrawableState builder) {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(builder.CrashlyticsBackgroundWorker3, TimeUnit.MILLISECONDS)
                .readTimeout(builder.installLinuxPRNGSecureRandom, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * The settings of a client: the connect and the read timeout in milliseconds, 10 seconds each
     * unless set.
     */
    public static final class getDrawableState {
        public int CrashlyticsBackgroundWorker3 = 10000;
        public int installLinuxPRNGSecureRandom = 10000;
    }
}
