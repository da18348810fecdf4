/*
 * Accepts a Uri only when its scheme is http or https, and answers a load by wrapping the Uri's
 * full string in a GlideUrl and handing it, with the same width, height and options, to the
 * delegate loader. The nested factory builds one whose delegate is the GlideUrl-to-InputStream
 * loader that multiFactory gives.
 */
package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UrlUriLoader<Data> implements addDoneString<Uri, Data> {
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    private final addDoneString<GlideUrl, Data> delegate;

    public UrlUriLoader(addDoneString<GlideUrl, Data> concreteLoader) {
        this.delegate = concreteLoader;
    }

    @Override
    public final addDoneString.getDrawableState getObbDir(Uri uri, int width, int height, getUserDataFileForSession options) {
        return this.delegate.getObbDir(new GlideUrl(uri.toString()), width, height, options);
    }

    @Override
    public final boolean setSplashScreenMessageColor(Uri uri) {
        // The scheme match is exact and case-sensitive, so "HTTP" or a Uri with no scheme is
        // refused.
        return SCHEMES.contains(uri.getScheme());
    }

    public static final class getDrawableState implements getFirebaseApp<Uri, InputStream> {
        @Override
        public final addDoneString<Uri, InputStream> getObbDir(getBytesForLog multiFactory) {
            return new UrlUriLoader<>(multiFactory.dispatchDisplayHint(GlideUrl.class, InputStream.class));
        }
    }
}
