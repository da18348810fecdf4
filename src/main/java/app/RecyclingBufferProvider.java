/*
 * Supplies bitmaps and scratch arrays to a frame decoder from recycling pools. Bitmaps always come
 * from and return to the bitmap pool, while byte and int arrays use the array pool when one is
 * given.
 */
package app;

import android.graphics.Bitmap;

public final class RecyclingBufferProvider implements FrameDecoder.BufferProvider {
    private final BitmapRecycler pool;
    private final ArrayRecycler arrayPool;

    public RecyclingBufferProvider(BitmapRecycler bitmapRecycler, ArrayRecycler arrayRecycler) {
        this.pool = bitmapRecycler;
        this.arrayPool = arrayRecycler;
    }

    @Override
    public final Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return this.pool.getBitmap(width, height, config);
    }

    @Override
    public final void writeBitmap(Bitmap bitmap) {
        this.pool.putBitmap(bitmap);
    }

    @Override
    public final byte[] obtainByteArray(int size) {
        // Without an array pool, each request allocates a fresh array of exactly the requested
        // size, and the release methods do nothing, leaving old arrays to garbage collection.
        if (this.arrayPool == null) {
            return new byte[size];
        }
        return this.arrayPool.get(size, byte[].class);
    }

    @Override
    public final void releaseByteArray(byte[] bytes) {
        if (this.arrayPool != null) {
            this.arrayPool.put(bytes);
        }
    }

    @Override
    public final int[] obtainIntArray(int size) {
        if (this.arrayPool == null) {
            return new int[size];
        }
        return this.arrayPool.get(size, int[].class);
    }

    @Override
    public final void releaseIntArray(int[] array) {
        if (this.arrayPool != null) {
            this.arrayPool.put(array);
        }
    }
}
