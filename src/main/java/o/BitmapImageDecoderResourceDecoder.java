package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;

/**
 * Decodes an image source into a bitmap with the platform ImageDecoder (ImageSourceFetcher hands
 * it the stream's source): with a requested width and height above 0 the image is scaled to that
 * size, otherwise it keeps its own. The result is a resource that recycles the bitmap when it is
 * released.
 */
final class BitmapImageDecoderResourceDecoder {
    BitmapImageDecoderResourceDecoder() {
    }

    final setYoutubePlayerSeekBarListener<Bitmap> LN_(ImageDecoder.Source source, final int width, final int height, getUserDataFileForSession options) throws IOException {
        final Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return new setYoutubePlayerSeekBarListener<Bitmap>() {
            @Override
            public Bitmap cancel() {
                return bitmap;
            }

            @Override
            public Class<Bitmap> setSplashScreenMessageColor() {
                return Bitmap.class;
            }

            @Override
            public int getObbDir() {
                return bitmap.getAllocationByteCount();
            }

            @Override
            public void dispatchDisplayHint() {
                bitmap.recycle();
            }
        };
    }
}
