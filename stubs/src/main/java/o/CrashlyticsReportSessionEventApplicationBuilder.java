// Stand-in (stubs/): the image crop library's screen is not served. This plain stand-in has no
// crop frame to drag: it crops the picked image to the requested aspect ratio around its centre
// (when the ratio is fixed), saves it and returns it as the crop library's screen does.
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CrashlyticsReportSessionEventApplicationBuilder extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle != null ? (Uri) bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE") : null;
        CropImage.Options options = bundle != null ? (CropImage.Options) bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS") : null;
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (options == null) {
            options = new CropImage.Options();
        }
        try {
            Uri cropped = crop(source, options);
            Intent result = new Intent();
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(cropped));
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Crops the image to a fixed ratio around its centre and saves it as a PNG in the cache. */
    private Uri crop(Uri source, CropImage.Options options) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        if (options.fixAspectRatio) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The widest box of ratio x:y that fits in the image.
            int cropWidth = width;
            int cropHeight = (int) ((long) width * options.aspectRatioY / options.aspectRatioX);
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = (int) ((long) height * options.aspectRatioX / options.aspectRatioY);
            }
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                    Math.max(1, cropWidth), Math.max(1, cropHeight));
        }
        File file = new File(getCacheDir(), "cropped.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
