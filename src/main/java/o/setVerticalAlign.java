package o;

import java.util.Map;

/**
 * Receives one finished HTTP response: its URL, status code, the failure if the request failed,
 * the body and the response headers.
 */
interface setVerticalAlign {
    void setSplashScreenMessageColor(String url, int statusCode, Throwable failure, byte[] body, Map headers);
}
