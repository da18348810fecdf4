package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset that string fields are kept in, and decoding with it.
 */
public final class isNestedScrollingEnabled {
    /** UTF-8. */
    public static final Charset cancel = StandardCharsets.UTF_8;

    private isNestedScrollingEnabled() {
    }

    /** Decodes the bytes as UTF-8; malformed sequences become U+FFFD. */
    public static String setSplashScreenMessageColor(byte[] bytes) {
        return new String(bytes, cancel);
    }
}
