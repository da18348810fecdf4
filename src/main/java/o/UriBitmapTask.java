package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the bitmap behind one URI off the main thread and hands it to the callback. http and https
 * URIs are read over the network, every other scheme through the content resolver. With a
 * non-zero target width and height the bitmap is scaled to fit inside them, keeping its aspect
 * ratio.
 */
final class UriBitmapTask extends AsyncTask<Uri, Void, Bitmap> {
    private final Context context;
    private final int width;
    private final int height;
    private final BitmapTaskCallback callback;

    UriBitmapTask(Context context, BitmapTaskCallback callback) {
        this(context, 0, 0, false, callback);
    }

    /** The flag, false from every caller, changes nothing here. */
    UriBitmapTask(Context context, int width, int height, boolean flag, BitmapTaskCallback callback) {
        this.context = context.getApplicationContext();
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Uri... uris) {
        if (uris.length != 1 || uris[0] == null) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = open(uris[0])) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null || this.width <= 0 || this.height <= 0) {
            return bitmap;
        }
        float scale = Math.min(this.width / (float) bitmap.getWidth(), this.height / (float) bitmap.getHeight());
        int scaledWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int scaledHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        return this.context.getContentResolver().openInputStream(uri);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.callback.onBitmapLoaded(bitmap);
    }
}
