package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key: it writes its identifying bytes into a digest. Strings are turned into bytes with
 * CHARSET.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
