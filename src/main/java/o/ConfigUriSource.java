/*
 * Contract for a source that exposes a Uri and accepts a configuration object.
 */
package o;

import android.net.Uri;

public interface ConfigUriSource {
    Uri getUri();

    void configure(UriSourceConfig config);
}
