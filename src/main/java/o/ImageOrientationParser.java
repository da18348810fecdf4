package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reports only EXIF orientation. It never identifies an image type.
 */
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
        ExifReader exifReader = new ExifReader(inputStream);
        int orientation = exifReader.getIntAttribute("Orientation");
        // A missing or zero Orientation tag is reported as -1, meaning unknown orientation.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws IOException {
        // The buffer is read as a stream, so both overloads share the same EXIF lookup.
        InputStream stream = ByteBufferStreams.toStream(byteBuffer);
        ExifReader exifReader = new ExifReader(stream);
        int orientation = exifReader.getIntAttribute("Orientation");
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }
}
