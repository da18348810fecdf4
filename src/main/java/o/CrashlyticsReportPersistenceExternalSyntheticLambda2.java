package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.BitmapRecycler;

/**
 * Bitmap scaling of the image loader's transformations.
 */
public final class CrashlyticsReportPersistenceExternalSyntheticLambda2 {
    private CrashlyticsReportPersistenceExternalSyntheticLambda2() {
    }

    /**
     * A bitmap that fits inside width x height: the given one when it already fits, else one
     * scaled down, with its aspect ratio kept, until it does.
     */
    public static Bitmap centerInside(BitmapRecycler pool, Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
            return bitmap;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        int targetWidth = Math.max(1, Math.round(scale * bitmap.getWidth()));
        int targetHeight = Math.max(1, Math.round(scale * bitmap.getHeight()));
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.getBitmap(targetWidth, targetHeight, config);
        // A pooled bitmap may hold an earlier picture, which would show through transparent parts.
        result.eraseColor(0);
        result.setHasAlpha(bitmap.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(targetWidth / (float) bitmap.getWidth(), targetHeight / (float) bitmap.getHeight());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        canvas.setBitmap(null);
        return result;
    }
}
