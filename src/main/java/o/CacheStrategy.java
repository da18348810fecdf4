/*
 * Decides whether an HTTP response may be stored, and gathers the caching data of a request and
 * response pair. Companion.isCacheable filters first by status code, then checks parsed
 * cache-control data, and rejects storage when either the request's or the response's cache
 * control has indexOfChild set. Each cache-control object is parsed from headers on first need and
 * written back into the request or response, so those objects carry state between calls.
 * CacheEntry records the request time, send and receive times, and the Date, Expires,
 * Last-Modified, ETag and Age headers of a response.
 */
package o;

import app.NullChecks;

import java.util.Date;

public final class CacheStrategy {
    /**
     * The single instance is built in the static initializer through the byte-taking constructor.
     */
    public static final Companion factory;
    public final FingerprintScannerActivityl request;
    public final getMac response;

    static {
        byte b = 0;
        factory = new Companion(b);
    }

    /**
     * Stores both arguments as given, with no null checks.
     */
    public CacheStrategy(FingerprintScannerActivityl request, getMac response) {
        this.request = request;
        this.response = response;
    }

    public static final class Companion {
        private Companion() {
        }

        public static boolean isCacheable(getMac response, FingerprintScannerActivityl request) {
            NullChecks.checkNotNullParameter(response, "");
            NullChecks.checkNotNullParameter(request, "");
            // The response's getDrawableState holds its status code. The listed codes go straight
            // to the final flag check, 302 and 307 need extra evidence first, and any other code
            // returns false.
            switch (response.getDrawableState) {
                case 200:
                case 410:
                case 414:
                case 501:
                case 203:
                case 204:
                case 300:
                case 301:
                case 308:
                case 404:
                case 405:
                    break;
                case 302:
                case 307:
                    // A temporary redirect passes if it has an Expires header. Otherwise its cache
                    // control must have getObbDir other than -1, or getDrawableState or
                    // dispatchDisplayHint set, or the method returns false.
                    if (getMac.header(response, "Expires") == null) {
                        // Cache-Control is parsed from the headers on first use and kept on the response
                        getNotificationPriority cacheControl = response.cacheControl;
                        if (cacheControl == null) {
                            getNotificationPriority.dispatchDisplayHint parser = getNotificationPriority.setSplashScreenMessageColor;
                            cacheControl = ((getNotificationPriority.dispatchDisplayHint) null).setSplashScreenMessageColor(response.headers);
                            response.cacheControl = cacheControl;
                        }
                        if (cacheControl.getObbDir == -1) {
                            // Each later read repeats the lazy-parse pattern, but finds the object
                            // stored by the first parse and skips parsing.
                            getNotificationPriority cacheControl2 = response.cacheControl;
                            if (cacheControl2 == null) {
                                getNotificationPriority.dispatchDisplayHint parser = getNotificationPriority.setSplashScreenMessageColor;
                                cacheControl2 = ((getNotificationPriority.dispatchDisplayHint) null).setSplashScreenMessageColor(response.headers);
                                response.cacheControl = cacheControl2;
                            }
                            if (!cacheControl2.getDrawableState) {
                                getNotificationPriority cacheControl3 = response.cacheControl;
                                if (cacheControl3 == null) {
                                    getNotificationPriority.dispatchDisplayHint parser = getNotificationPriority.setSplashScreenMessageColor;
                                    cacheControl3 = ((getNotificationPriority.dispatchDisplayHint) null).setSplashScreenMessageColor(response.headers);
                                    response.cacheControl = cacheControl3;
                                }
                                if (!cacheControl3.dispatchDisplayHint) {
                                    return false;
                                }
                            }
                        }
                    }
                    break;
                default:
                    return false;
            }
            // Reached for every accepted status code; the response is rejected if its cache
            // control has indexOfChild set.
            getNotificationPriority cacheControl4 = response.cacheControl;
            if (cacheControl4 == null) {
                getNotificationPriority.dispatchDisplayHint parser = getNotificationPriority.setSplashScreenMessageColor;
                cacheControl4 = ((getNotificationPriority.dispatchDisplayHint) null).setSplashScreenMessageColor(response.headers);
                response.cacheControl = cacheControl4;
            }
            if (!cacheControl4.indexOfChild) {
                // The request's cache control is parsed from its cancel field and stored back on
                // the request in the same way.
                getNotificationPriority cacheControl5 = request.setSplashScreenMessageColor;
                if (cacheControl5 == null) {
                    getNotificationPriority.dispatchDisplayHint parser = getNotificationPriority.setSplashScreenMessageColor;
                    cacheControl5 = ((getNotificationPriority.dispatchDisplayHint) null).setSplashScreenMessageColor(request.cancel);
                    request.setSplashScreenMessageColor = cacheControl5;
                }
                // True only when neither side sets indexOfChild; for example a 200 response with
                // the flag off still returns false if its request has the flag on.
                if (!cacheControl5.indexOfChild) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Gives the static initializer a way to create the instance; the byte argument is ignored.
         */
        public Companion(byte b) {
            this();
        }
    }

    public static final class CacheEntry {
        /**
         * Holds the Age header value in seconds, or -1 when the response has none.
         */
        int ageSeconds;
        Date expires;
        String etag;
        Date lastModified;
        String lastModifiedString;
        final FingerprintScannerActivityl request;
        /**
         * Time the entry was built, as passed in by the caller in milliseconds.
         */
        final long requestTimeMillis;
        long receivedResponseMillis;
        Date servedDate;
        String servedDateString;
        long sentRequestMillis;
        final getMac response;

        /**
         * The request must not be null. A null response is allowed and leaves all header-derived
         * fields and timestamps at their defaults.
         */
        public CacheEntry(long nowMillis, FingerprintScannerActivityl request, getMac response) {
            NullChecks.checkNotNullParameter(request, "");
            this.requestTimeMillis = nowMillis;
            this.request = request;
            this.response = response;
            this.ageSeconds = -1;
            if (response != null) {
                this.sentRequestMillis = response.sentRequestAtMillis;
                this.receivedResponseMillis = response.receivedResponseAtMillis;
                FingerprintScannerActivityj headers = response.headers;
                // Header names and values alternate in one flat array
                int size = headers.getDrawableState.length / 2;
                for (int i = 0; i < size; i++) {
                    String[] namesAndValues = headers.getDrawableState;
                    // Example: i = 2 reads the name at index 4 and its value at index 5. A
                    // repeated header name overwrites the earlier value.
                    int index = i << 1;
                    String name = namesAndValues[index];
                    String value = headers.getDrawableState[index + 1];
                    // Names are matched without regard to case. Date and Last-Modified keep both
                    // the parsed date and the raw text.
                    if (name != null && name.equalsIgnoreCase("Date")) {
                        this.servedDate = HttpDate.setSplashScreenMessageColor(value);
                        this.servedDateString = value;
                    } else if (name != null && name.equalsIgnoreCase("Expires")) {
                        this.expires = HttpDate.setSplashScreenMessageColor(value);
                    } else if (name != null && name.equalsIgnoreCase("Last-Modified")) {
                        this.lastModified = HttpDate.setSplashScreenMessageColor(value);
                        this.lastModifiedString = value;
                    } else if (name != null && name.equalsIgnoreCase("ETag")) {
                        this.etag = value;
                    } else if (name != null && name.equalsIgnoreCase("Age")) {
                        // The Age text is parsed with -1 passed as the fallback value.
                        this.ageSeconds = parseNdkPayload.cancel(value, -1);
                    }
                }
            }
        }
    }
}
