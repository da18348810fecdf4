package o;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Fetches the resource behind a local content URI through a ContentResolver: a subclass says
 * how the resource is opened, closed and which class it is (HttpException opens a file
 * descriptor).
 */
public abstract class UriResourceFetcher {
    protected final ContentResolver contentResolver;
    protected final Uri uri;

    protected UriResourceFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    protected abstract Object openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    protected abstract void closeResource(Object resource) throws IOException;

    public abstract Class<?> getResourceClass();
}
