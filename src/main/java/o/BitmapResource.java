package o;

import android.graphics.Bitmap;

import app.BitmapRecycler;

/**
 * A bitmap held as a resource; recycling it hands the bitmap back to its pool.
 */
public class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;
    private final BitmapRecycler bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapRecycler bitmapPool) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public final Bitmap get() {
        return this.bitmap;
    }

    /** The bytes the bitmap takes in memory. */
    @Override
    public final int getSize() {
        return this.bitmap.getAllocationByteCount();
    }

    @Override
    public final void recycle() {
        this.bitmapPool.putBitmap(this.bitmap);
    }
}
