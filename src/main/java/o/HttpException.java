/*
 * Opens a content URI as a read-only ParcelFileDescriptor. The overrides plug into
 * UriResourceFetcher: openResource opens an asset file descriptor through the ContentResolver in
 * "r" mode and unwraps its ParcelFileDescriptor, closeResource closes that descriptor, and
 * getResourceClass reports ParcelFileDescriptor as the resource type.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class HttpException extends UriResourceFetcher {
    @Override
    protected final void closeResource(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    public HttpException(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<ParcelFileDescriptor> getResourceClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected final Object openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // If the resolver returns null, the method throws FileNotFoundException naming the URI, so
        // it never returns null.
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
}
