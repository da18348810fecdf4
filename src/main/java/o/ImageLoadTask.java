/*
 * Decodes an image from a Uri on a background thread and hands it to an ImageTarget on the UI
 * thread. The constructor caps the decode size using the screen size and density, loadImage runs a
 * bounds pass and then a bitmap decode through BitmapDecoding and wraps the output, or any
 * exception, in a Result, and onPostExecute applies that Result to the target if it is still
 * reachable and the task was not cancelled, otherwise recycling the bitmap.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;

final class ImageLoadTask extends AsyncTask<Void, Void, ImageLoadTask.Result> {

    private final Context context;

    private final int maxHeight;

    private final int maxWidth;

    /**
     * Held weakly so a running task does not keep the target alive; onPostExecute treats a cleared
     * reference like a missing target.
     */
    private final WeakReference<ImageTarget> targetRef;

    final Uri uri;

    public ImageLoadTask(ImageTarget imageLoadTarget, Uri uri) {
        this.uri = uri;
        this.targetRef = new WeakReference<>(imageLoadTarget);
        this.context = imageLoadTarget.getContext();
        DisplayMetrics metrics = imageLoadTarget.getResources().getDisplayMetrics();
        double allowedTextureScale = 1.0;
        // Only densities above 1 shrink the limit: at density 2.0 a 1080x1920 screen gives
        // maxWidth 540 and maxHeight 960, while density 1.0 or lower keeps the full pixel size.
        if (metrics.density > 1.0f) {
            allowedTextureScale = 1.0f / metrics.density;
        }
        this.maxWidth = (int) ((double) metrics.widthPixels * allowedTextureScale);
        this.maxHeight = (int) ((double) metrics.heightPixels * allowedTextureScale);
    }

    @Override
    protected Result doInBackground(Void... voids) {
        return loadImage();
    }

    private Result loadImage() {
        try {
            // Cancellation is checked before each decode stage; a cancelled task returns null and
            // onPostExecute then does nothing.
            if (!isCancelled()) {
                BitmapDecoding.Bounds bounds = BitmapDecoding.decodeBounds(this.context, this.uri, this.maxWidth, this.maxHeight);
                if (!isCancelled()) {
                    BitmapDecoding.DecodedImage decodedImage = BitmapDecoding.decodeBitmap(bounds.uri, this.context, this.uri);
                    return new Result(this.uri, decodedImage.bitmap, bounds.sampleSize, decodedImage.height);
                }
            }
            return null;
        } catch (Exception e) {
            return new Result(this.uri, e);
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        if (result != null) {
            ImageTarget imageLoadTarget = null;
            // After cancellation the target is not fetched, so a decoded bitmap falls through to
            // the recycle branch.
            if (!isCancelled()) {
                imageLoadTarget = this.targetRef.get();
            }
            if (imageLoadTarget != null) {
                // The target's old image is cleared before the new one is applied, and also on
                // failure.
                imageLoadTarget.bitmap = null;
                imageLoadTarget.resetImage();
                if (result.exception == null) {
                    imageLoadTarget.pendingHeight = result.height;
                    imageLoadTarget.setImage(result.bitmap, 0, result.uri, result.width, result.height);
                }
                ImageTarget.Listener listener = imageLoadTarget.listener;
                if (listener != null) {
                    // The listener gets null on success and the caught exception on failure.
                    listener.onLoaded(result.exception);
                }
            } else if (result.bitmap != null) {
                // No target is left to own the bitmap, so its memory is freed here.
                result.bitmap.recycle();
            }
        }
    }

    /**
     * Either a decoded bitmap with sizes and a null exception, or an exception with a null bitmap
     * and zero sizes.
     */
    public static final class Result {
        public final Bitmap bitmap;
        public final Exception exception;
        public final int height;
        public final Uri uri;
        public final int width;

        Result(Uri uri, Bitmap bitmap, int width, int height) {
            this.uri = uri;
            this.bitmap = bitmap;
            this.width = width;
            this.height = height;
            this.exception = null;
        }

        Result(Uri uri, Exception exception) {
            this.uri = uri;
            this.bitmap = null;
            this.width = 0;
            this.height = 0;
            this.exception = exception;
        }
    }
}
