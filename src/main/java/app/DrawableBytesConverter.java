/*
 * Turns a Drawable resource into a byte-array resource by picking an encoder from the drawable's
 * runtime type. A BitmapDrawable has its bitmap wrapped in a BitmapResource for the Bitmap
 * encoder. A ByteBackedDrawable goes straight to its own encoder. Any other drawable yields null.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import o.BitmapResource;
import o.Resource;
import o.getUserDataFileForSession;

public final class DrawableBytesConverter implements ResourceConverter<Drawable, byte[]> {
    private final ResourceConverter<ByteBackedDrawable, byte[]> byteArrayEncoder;
    private final ResourceConverter<Bitmap, byte[]> bitmapEncoder;
    /**
     * This recycler is handed to every BitmapResource built around a drawable's bitmap.
     */
    private final BitmapRecycler camera;

    public DrawableBytesConverter(BitmapRecycler bitmapPool, ResourceConverter<Bitmap, byte[]> bitmapEncoder, ResourceConverter<ByteBackedDrawable, byte[]> byteArrayEncoder) {
        this.camera = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.byteArrayEncoder = byteArrayEncoder;
    }

    @Override
    public final Resource<byte[]> convert(Resource<Drawable> resource, getUserDataFileForSession options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            ResourceConverter<Bitmap, byte[]> encoder = this.bitmapEncoder;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapRecycler camera = this.camera;
            BitmapResource bitmapResource = null;
            // A BitmapDrawable with no bitmap reaches the encoder with a null resource.
            if (bitmap != null) {
                bitmapResource = new BitmapResource(bitmap, camera);
            }
            return encoder.convert(bitmapResource, options);
        } else if (drawable instanceof ByteBackedDrawable) {
            // The instanceof check above is what makes this unchecked cast hold; the original
            // resource is passed through unchanged.
            return this.byteArrayEncoder.convert((Resource<ByteBackedDrawable>) (Resource) resource, options);
        } else {
            // Callers must handle null, which they get for every drawable type not covered above.
            return null;
        }
    }
}
