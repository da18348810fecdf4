/*
 * Loads one bitmap from a URI on a background task and passes the result to an optional listener.
 * loadUri cancels any running task before it starts one for a new URI. The task then calls
 * onBitmapLoaded, which stores the bitmap, marks it as loaded and forwards it. reset clears the
 * task, URI and bitmap, and it is used by the constructor, new loads and cancel.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

public final class UriBitmapLoader implements BitmapTaskCallback {

  private final Context context;
  private final TripleParcel config;
  private ImageCache cache;
  private ImageLoadListener callback;
  private UriBitmapTask loadTask;
  private Uri uri;
  private Bitmap bitmap;
  private boolean bitmapLoaded;

  public UriBitmapLoader(Context context) {
    this(context, new TripleParcel(-1, 0, 0));
  }

  public UriBitmapLoader(Context context, TripleParcel config) {
    this.context = context;
    this.config = config;
    this.cache = new ImageCache();
    reset();
  }

  public void setCallback( ImageLoadListener callback) {
    this.callback = callback;
  }

  /**
   * Starts loading the given URI in the background. Returns true if there is nothing to load or
   * the bitmap for this URI has already been loaded, false otherwise.
   */
  public boolean loadUri(Uri uri) {
    if (uri == null) {
      reset();
      return true;
    } else if (uri.equals(this.uri)) {
      return bitmapLoaded;
    }

    reset();
    this.uri = uri;
    // A size is passed only when both the width and the height are nonzero; a zero in either one
    // selects the unsized task.
    if (config.getWidth() != 0 && config.getHeight() != 0) {
      int width = config.getWidth();
      int height = config.getHeight();
      loadTask = new UriBitmapTask(context, width, height, false, this);
    } else {
      loadTask = new UriBitmapTask(context, this);
    }
    loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.uri);
    return false;
  }

  public void cancel() {
    reset();
    // After this, load results are no longer forwarded until setCallback is called again.
    callback = null;
  }

  // UriBitmapTask callback

  @Override
  public void onBitmapLoaded( Bitmap bitmap) {
    this.bitmap = bitmap;
    bitmapLoaded = true;
    if (callback != null) {
      callback.onImageLoaded(bitmap);
    }
    loadTask = null;
  }

  private void reset() {
    if (loadTask != null) {
      loadTask.cancel(true);
      loadTask = null;
    }
    uri = null;
    bitmap = null;
    bitmapLoaded = false;
  }
}
