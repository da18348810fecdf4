/*
 * Resolves media-store Uris to File objects by reading the DATA column through the content
 * resolver. UriLoader accepts a Uri only when MediaStoreUtils reports it as a media-store Uri. It
 * wraps each Uri in a LoadData keyed by an ObjectKey of the Uri and backed by a FilePathFetcher.
 * Factory builds the loader from its stored Context. Each loadData call runs one query and reports
 * exactly one of onDataReady or onLoadFailed.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.DataOrigin;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriLoader implements ModelLoader<Uri, File> {
  private final Context context;

  public UriLoader(Context context) {
    this.context = context;
  }

  @Override
  public LoadData<File> buildLoadData(Uri uri, int width, int height, Options options) {
    // Width, height and options are ignored, so every requested size of the same Uri shares one
    // key.
    return new LoadData<>(new ObjectKey(uri), new FilePathFetcher(context, uri));
  }

  @Override
  public boolean handles(Uri uri) {
    return MediaStoreUtils.isMediaStoreUri(uri);
  }

  static final class FilePathFetcher implements DataFetcher<File> {
    private static final String[] PROJECTION = new String[] { MediaStore.Files.FileColumns.DATA };
    private final Context context;
    private final Uri uri;

    FilePathFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super File> callback) {
      Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
      String filePath = null;
      if (cursor != null) {
        try {
          // Only the first row is read, and an empty cursor leaves filePath null.
          if (cursor.moveToFirst()) {
            filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns
                .DATA));
          }
        } finally {
          cursor.close();
        }
      }
      // Covers a null cursor, no rows, and a null or empty column value alike.
      if (TextUtils.isEmpty(filePath)) {
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
        return;
      }

      callback.onDataReady(new File(filePath));
    }

    /**
     * There is nothing to release here because loadData closes the cursor before it returns.
     */
    @Override
    public void cleanup() {
      // Do nothing
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<File> getDataClass() {
      return File.class;
    }

    @Override
    public DataOrigin getDataSource() {
      return DataOrigin.LOCAL;
    }
  }

  public static final class Factory implements ModelLoaderFactory<Uri, File> {
    private final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiModelLoaderFactory) {
      return new UriLoader(context);
    }
  }
}
