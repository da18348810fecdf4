package o;

import java.util.Date;

/**
 * Reads the dates of HTTP header fields, such as "Sun, 06 Nov 1994 08:49:37 GMT".
 */
public final class HttpDate {
    private HttpDate() {
    }

    /**
     * The date, or null for text in none of the formats HTTP allows.
     */
    public static Date setSplashScreenMessageColor(String value) {
        return okhttp3.internal.http.DatesKt.toHttpDateOrNull(value);
    }
}
