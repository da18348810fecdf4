/*
 * Loads thumbnails for media store URIs. handles accepts media store URIs with no "video" path
 * segment. buildRequest returns a request keyed by the URI only when the requested dimensions
 * count as thumbnail size, and null otherwise. LoaderFactory builds a new loader on each build
 * call.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class MediaStoreThumbnailLoader implements DataLoader {

    private final Context context;

    public MediaStoreThumbnailLoader(Context context) {
        // Keeps the application context so the loader does not hold a shorter-lived context such
        // as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final DataLoader.LoadRequest buildRequest(Object obj, int i, int i2, Options loadOptions) {
        Uri uri = (Uri) obj;
        if (MediaStoreUris.isThumbnailSize(i, i2)) {
            return new DataLoader.LoadRequest<>(new UriKey(uri), ThumbnailFetcher.create(this.context, uri, new ThumbnailFetcher.ImageThumbnailQuery(this.context.getContentResolver())));
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // The check matches "video" only as a whole path segment. A non-Uri argument throws
        // ClassCastException at the cast.
        return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static final class LoaderFactory implements DataLoaderFactory<Uri, InputStream> {
        private final Context context;

        public LoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final DataLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
            return new MediaStoreThumbnailLoader(this.context);
        }
    }
}
