package o;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * An HTTP request: URL, method, headers and body.
 */
public final class FingerprintScannerActivityl {
    final Request request;
    /**
     * The header fields.
     */
    public final FingerprintScannerActivityj cancel;
    /**
     * The Cache-Control of the headers, parsed on first use.
     */
    public getNotificationPriority setSplashScreenMessageColor;

    private FingerprintScannerActivityl(Request request) {
        this.request = request;
        this.cancel = FingerprintScannerActivityj.of(request.headers());
    }

    public static final class getObbDir {
        /**
         * The headers of the request; names and values are added as given.
         */
        public final HeaderList cancel = new HeaderList();
        private final Request.Builder builder = new Request.Builder();
        private removeBackgroundStateChangeListener body;
        private String method = "GET";

        public final getObbDir dispatchDisplayHint(String url) {
            this.builder.url(url);
            return this;
        }

        /**
         * Throws IllegalArgumentException for a method that must have a body and has none, or
         * must not and has one.
         */
        public final getObbDir cancel(String method, removeBackgroundStateChangeListener body) {
            this.builder.method(method, body == null ? null : body.body);
            this.method = method;
            this.body = body;
            return this;
        }

        public final FingerprintScannerActivityl getObbDir() {
            return new FingerprintScannerActivityl(this.builder.headers(this.cancel.headers.build())
                    .method(this.method, this.body == null ? null : this.body.body).build());
        }
    }

    public static final class HeaderList {
        final Headers.Builder headers = new Headers.Builder();

        public final HeaderList dispatchDisplayHint(String name, String value) {
            this.headers.add(name, value);
            return this;
        }
    }
}
