/*
 * Holds static service keys and constants that are set once when the class loads. These are typed
 * ServiceApi keys for a client and several objects, a UTF-8 charset and a resolved multizone
 * namespace name. The static block fills the final fields and sets initialized to false.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public final class MultizoneApi {
    public static final ServiceApi.Key<MultizoneClient> CLIENT_KEY = new ServiceApi.Key<>();
    public static final ServiceApi.Key<Object> OBJECT_KEY = new ServiceApi.Key<>();
    public static final ServiceApi.Key<Object> SHARED_OBJECT_KEY = new ServiceApi.Key<>();
    private static final Charset UTF_8;
    private static final ServiceApi.Key<Object> PRIVATE_OBJECT_KEY = new ServiceApi.Key<>();
    private static final ServiceApi.Key<Object> INTERNAL_OBJECT_KEY = new ServiceApi.Key<>();
    private static final String CAST_MULTIZONE_NAME;
    private static boolean initialized;

    static {
        Charset charset;
        try {
            // A failed charset lookup leaves UTF_8 null instead of failing class initialization.
            charset = Charset.forName("UTF-8");
        } catch (IllegalCharsetNameException | UnsupportedCharsetException ignored) {
            charset = null;
        }
        UTF_8 = charset;
        CAST_MULTIZONE_NAME = NamespaceUtils.resolve("com.google.cast.multizone");
        initialized = false;
    }
}
