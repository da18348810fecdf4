package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import o.ByteArrayPool;

/**
 * Reads an image's type and EXIF orientation from its first bytes (the image loader's copy).
 */
public interface ImageHeaderParser {
    enum ImageType {
        ANIMATED_WEBP,
        ANIMATED_AVIF,
        UNKNOWN
    }

    ImageType getType(InputStream inputStream) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    /** The EXIF orientation, or -1 when it is unknown. */
    int getOrientation(InputStream inputStream, ByteArrayPool byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws IOException;
}
