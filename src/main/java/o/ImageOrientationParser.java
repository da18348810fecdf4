/*
 * Glide header parser that only reports EXIF orientation. Both getType overloads return UNKNOWN.
 * Both getOrientation overloads read the Orientation tag through ExifInterface; the buffer
 * overload first wraps the buffer as a stream. The byte-array pool is not used.
 */
package o;

import android.media.ExifInterface;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageOrientationParser implements ImageHeaderParser {
    @Override
    public final ImageType getType(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ByteArrayPool byteArrayPool) throws IOException {
        ExifInterface exifReader = new ExifInterface(inputStream);
        int orientation = exifReader.getAttributeInt("Orientation", 0);
        // Zero is the default given for an absent tag, so a missing or zero tag yields -1, Glide's
        // unknown orientation; any other value passes through.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws IOException {
        InputStream stream = Buffers.toStream(byteBuffer);
        ExifInterface exifReader = new ExifInterface(stream);
        int orientation = exifReader.getAttributeInt("Orientation", 0);
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }
}
