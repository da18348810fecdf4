/*
 * Crops an image off the UI thread for an ImageCropperView, from either a source Uri or an
 * in-memory Bitmap. doInBackground crops through ConstantsAnalyticsKeys and resizes to the output
 * size. It then either returns the bitmap or writes it to outputUri and returns that uri, and any
 * Exception becomes a Result. onPostExecute hands the result to the view's completeListener while
 * the view is alive and the task is not cancelled; otherwise it recycles the bitmap.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

final class ImageCropTask extends AsyncTask<Void, Void, ImageCropTask.Result> {

    /**
     * A weak reference, so a pending task does not keep the view reachable; get() may return null
     * by the time onPostExecute runs.
     */
    private final WeakReference<ImageCropperView> targetRef;

    /**
     * Each constructor sets at most one of bitmap and inputUri, and decode tries inputUri first.
     */
    private final Bitmap bitmap;

    private final float[] values;

    private final Uri inputUri;

    /**
     * Holds the constructor's degreesRotated argument, passed as the argument after the crop
     * points to both crop calls.
     */
    private final int sampleSize;

    /**
     * Hold fixAspectRatio, aspectRatioX and aspectRatioY, in that order, and pass them on in that
     * order.
     */
    private final boolean exifRotate;

    private final int rotation;

    private final int scale;

    /**
     * Zero in the Bitmap constructor; only cropFromUri reads these.
     */
    private final int reqWidth;

    private final int reqHeight;

    /**
     * Hold orgWidth and orgHeight; they go to cropFromUri and again to resizeBitmap together with
     * cropOption.
     */
    private final int outWidth;

    private final int outHeight;

    private final boolean flipHorizontal;

    private final boolean flipVertical;

    private final ImageCropperView.CropOption cropOption;

    /**
     * When null the cropped bitmap itself is returned; otherwise it is written here and only the
     * uri is returned.
     */
    private final Uri outputUri;

    private final Bitmap.CompressFormat compressFormat;

    private final int quality;

    private final Context context;

    // Outcome of the task: either a bitmap, a saved uri, or the exception that stopped it
    static final
    class Result {

        public final Bitmap bitmap;

        public final Uri uri;

        /**
         * The sample size the decode reported, passed on to CropResult; results without a decode
         * carry 1.
         */
        final int sampleSize;

        final Exception exception;

        private boolean hasUri;

        Result(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.uri = null;
            this.exception = null;
            this.hasUri = false;
            this.sampleSize = sampleSize;
        }

        Result(Uri uri, int sampleSize) {
            this.bitmap = null;
            this.uri = uri;
            this.exception = null;
            this.hasUri = true;
            this.sampleSize = sampleSize;
        }

        /**
         * Failure result: hasUri records whether a save to a uri was requested.
         */
        Result(Exception exception, boolean hasUri) {
            this.bitmap = null;
            this.uri = null;
            this.exception = exception;
            this.hasUri = hasUri;
            this.sampleSize = 1;
        }

    }

    /**
     * The context is taken from the view here, so the background decode reads only this.context
     * and never the view.
     */
    ImageCropTask(
            ImageCropperView imageCropView,
            Uri uri,
            float[] cropPoints,
            int degreesRotated,
            int reqWidth,
            int reqHeight,
            boolean fixAspectRatio,
            int aspectRatioX,
            int aspectRatioY,
            int orgWidth,
            int orgHeight,
            boolean flipHorizontally,
            boolean flipVertically,
            ImageCropperView.CropOption options,
            Uri saveUri,
            Bitmap.CompressFormat saveCompressFormat,
            int saveCompressQuality) {

        this.targetRef = new WeakReference<ImageCropperView>(imageCropView);
        this.context = imageCropView.getContext();
        this.bitmap = null;
        this.values = cropPoints;
        this.inputUri = uri;
        this.sampleSize = degreesRotated;
        this.exifRotate = fixAspectRatio;
        this.rotation = aspectRatioX;
        this.scale = aspectRatioY;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.outWidth = orgWidth;
        this.outHeight = orgHeight;
        this.flipHorizontal = flipHorizontally;
        this.flipVertical = flipVertically;
        this.cropOption = options;
        this.outputUri = saveUri;
        this.compressFormat = saveCompressFormat;
        this.quality = saveCompressQuality;
    }

    /**
     * reqWidth and reqHeight are set to 0 because cropFromBitmap takes no requested size.
     */
    ImageCropTask(
            ImageCropperView imageCropView,
            Bitmap bitmap,
            float[] cropPoints,
            int degreesRotated,
            boolean fixAspectRatio,
            int aspectRatioX,
            int aspectRatioY,
            int orgWidth,
            int orgHeight,
            boolean flipHorizontally,
            boolean flipVertically,
            ImageCropperView.CropOption options,
            Uri saveUri,
            Bitmap.CompressFormat saveCompressFormat,
            int saveCompressQuality) {

        this.targetRef = new WeakReference<ImageCropperView>(imageCropView);
        this.context = imageCropView.getContext();
        this.bitmap = bitmap;
        this.values = cropPoints;
        this.inputUri = null;
        this.sampleSize = degreesRotated;
        this.exifRotate = fixAspectRatio;
        this.rotation = aspectRatioX;
        this.scale = aspectRatioY;
        this.reqWidth = 0;
        this.reqHeight = 0;
        this.outWidth = orgWidth;
        this.outHeight = orgHeight;
        this.flipHorizontal = flipHorizontally;
        this.flipVertical = flipVertically;
        this.cropOption = options;
        this.outputUri = saveUri;
        this.compressFormat = saveCompressFormat;
        this.quality = saveCompressQuality;
    }

    @Override
    protected ImageCropTask.Result doInBackground(Void... params) {
        // Runs on AsyncTask's worker thread; all cropping, resizing and writing happen here.
        return decode();
    }

    @Override
    protected void onPostExecute(ImageCropTask.Result result) {
        // A null result means the task was cancelled before decoding began, so there is nothing to
        // deliver or recycle.
        if (result != null) {
            if (!this.isCancelled()) {
                ImageCropperView imageCropView = this.targetRef.get();
                if (imageCropView != null) {
                    // The view's pending task is cleared and onTaskFinished runs before the
                    // listener is told.
                    imageCropView.pendingTask = null;
                    imageCropView.onTaskFinished();
                    ImageCropperView.CompleteListener listener = imageCropView.completeListener;
                    if (listener != null) {
                        // On failure, bitmap and uri are null and exception is set. The crop
                        // points, rects and rotation are read from the view now, not from when the
                        // task started.
                        listener.onComplete(new ImageCropperView.CropResult(imageCropView.sourceBitmap, imageCropView.sourceUri, result.bitmap, result.uri, result.exception, imageCropView.getCropPoints()
                                , imageCropView.getCropRect(), imageCropView.getImageRect(), imageCropView.rotatedDegrees, result.sampleSize));
                    }
                    return;
                }
            }
            // Nobody will receive the bitmap, so release it here
            if (result.bitmap != null) {
                result.bitmap.recycle();
            }
        }
    }

    private ImageCropTask.Result decode() {
        try {
            // Cancellation is checked only here; a crop that has started runs to its end.
            if (!this.isCancelled()) {

                ConstantsAnalyticsKeys.DecodeResult decodeResult = null;
                if (this.inputUri != null) {
                    decodeResult = ConstantsAnalyticsKeys
                            .cropFromUri(this.context, this.inputUri, this.values, this.sampleSize, this.reqWidth, this.reqHeight, this.exifRotate,
                                    this.rotation, this.scale, this.outWidth, this.outHeight, this.flipHorizontal, this.flipVertical);
                } else if (this.bitmap != null) {
                    decodeResult = ConstantsAnalyticsKeys
                            .cropFromBitmap(this.bitmap, this.values, this.sampleSize, this.exifRotate, this.rotation, this.scale, this.flipHorizontal
                                    , this.flipVertical);
                } else {
                    // With neither source the result has a null bitmap, uri and exception, and
                    // sampleSize 1.
                    return new ImageCropTask.Result((Bitmap) null, 1);
                }

                Bitmap bitmap = ConstantsAnalyticsKeys
                        .resizeBitmap(decodeResult.bitmap, this.outWidth, this.outHeight, this.cropOption);

                if (this.outputUri == null) {
                    return new ImageCropTask.Result(bitmap, decodeResult.sampleSize);
                } else {
                    // The bitmap is recycled after the write, so only the uri leaves the task.
                    ConstantsAnalyticsKeys
                            .writeBitmapToUri(this.context, bitmap, this.outputUri, this.compressFormat, this.quality);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }

                    return new ImageCropTask.Result(this.outputUri, decodeResult.sampleSize);
                }
            }
            return null;
        } catch (Exception e) {
            // Any Exception from the crop, resize or write becomes a result; errors that are not
            // Exceptions still propagate.
            return new ImageCropTask.Result(e, this.outputUri != null);
        }
    }

}
