/*
 * Converts a held bitmap into a held byte array by compressing it as JPEG at the highest quality,
 * 100.
 */
package app;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesConverter implements DataConverter<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapToBytesConverter() {
        this(Bitmap.CompressFormat.JPEG);
    }

    private BitmapToBytesConverter(Bitmap.CompressFormat compressFormat) {
        this.format = compressFormat;
        this.quality = 100;
    }

    @Override
    public final ValueHolder<byte[]> convert(ValueHolder<Bitmap> bitmapHolder, o.Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmapHolder.get().compress(this.format, this.quality, byteArrayOutputStream);
        // The source holder is recycled once its bytes are written, so the caller must not use the
        // bitmap afterward.
        bitmapHolder.recycle();
        return new BytesHolder(byteArrayOutputStream.toByteArray());
    }
}
