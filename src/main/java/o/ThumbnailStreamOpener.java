/*
 * Opens a stream for a content Uri through its thumbnail file, and reads an image's orientation.
 * openThumbnailStream asks the query source for a file path, checks that the file exists and is
 * non-empty, then opens it through the ContentResolver. getThumbnailOrientation opens the Uri
 * itself and hands the stream to the header parsers along with the byte pool. Failures are logged
 * under one tag and turned into -1 or null. The exception is a NullPointerException while opening
 * the thumbnail file, which surfaces as FileNotFoundException.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

final class ThumbnailStreamOpener {
    /**
     * Shared default file service that the public constructor passes on.
     */
    private static final ThumbnailFileService FILE_SERVICE = new ThumbnailFileService();
    private final ContentResolver contentResolver;

    private final ByteArrayPool arrayPool;
    private final ThumbnailQuerySource contentQuery;
    private final ThumbnailFileService fileService;
    private final List<ImageHeaderParser> parsers;

    ThumbnailStreamOpener(List<ImageHeaderParser> list, ThumbnailQuerySource query, ByteArrayPool pool, ContentResolver resolver) {
        this(list, FILE_SERVICE, query, pool, resolver);
    }

    private ThumbnailStreamOpener(List<ImageHeaderParser> list, ThumbnailFileService fileService, ThumbnailQuerySource query, ByteArrayPool pool, ContentResolver resolver) {
        this.fileService = fileService;
        this.contentQuery = query;
        this.arrayPool = pool;
        this.contentResolver = resolver;
        this.parsers = list;
    }

    final int getThumbnailOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = this.contentResolver.openInputStream(uri);
            // The parser list determines the orientation; the finally block closes the stream on
            // every path.
            return HeaderParsers.getOrientation(this.parsers, inputStream, this.arrayPool);
        } catch (IOException | NullPointerException e) {
            // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Log.d("ThumbStreamOpener", new StringBuilder("Failed to open uri: ").append(uri).toString(), e);
            }
            return -1;
        } finally {
            if (inputStream != null) {
                try {
                    // A failure on close is ignored so that it cannot replace the value already
                    // chosen.
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    public final InputStream openThumbnailStream(Uri uri) throws FileNotFoundException {
        String queryThumbnailPath = queryThumbnailPath(uri);
        // No row, a null column and an empty path all give null.
        if (TextUtils.isEmpty(queryThumbnailPath)) {
            return null;
        }
        File file = new File(queryThumbnailPath);
        // A missing or zero-length file gives null rather than an empty stream.
        if (!file.exists() || 0 >= file.length()) {
            return null;
        }
        Uri fromFile = Uri.fromFile(file);
        try {
            InputStream openInputStream = this.contentResolver.openInputStream(fromFile);
            return openInputStream;
        } catch (NullPointerException e) {
            // Rewrapped so that the method's only checked exception stays FileNotFoundException;
            // the message names both Uris and the NullPointerException is kept as the cause.
            FileNotFoundException initCause = (FileNotFoundException) new FileNotFoundException("NPE opening uri: ".concat(String.valueOf(uri)).concat(" -> ").concat(String.valueOf(fromFile))).initCause(e);
            throw initCause;
        }
    }

    private String queryThumbnailPath(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = this.contentQuery.query(uri);
            // Only the first column of the first row is read; a null or empty cursor gives null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } catch (SecurityException e) {
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Log.d("ThumbStreamOpener", new StringBuilder("Failed to query for thumbnail for Uri: ").append(uri).toString(), e);
            }
            return null;
        } finally {
            if (cursor != null) {
                // Closed on every path, including after the path string has been returned.
                cursor.close();
            }
        }
    }
}
